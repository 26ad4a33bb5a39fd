package app.content

import ac.h_2

import hb.j_2

import io.ktor.utils.io.p_2

import java.nio.charset.Charset

/**
 * Passes each value on to next after decoding it with charset, converter and channel.
 */
class ContentDecoder(
    val next: h_2<Any?>,
    val charset: Charset,
    val converter: ob.a_2,
    val channel: p_2,
    val state: Int
) : h_2<Any?> {

    // state picks which converter type decodes the incoming value.
    override suspend fun emit(value: Any?) {
        // Any state other than 0 takes the second branch, and a value of the wrong type fails with
        // a ClassCastException.
        when (state) {
            0 -> {
                val result = (value as j_2).a(charset, converter, channel)
                next.emit(result)
            }
            else -> {
                val result2 = (value as ib.j_2).b(charset, converter, channel)
                next.emit(result2)
            }
        }
    }
}
