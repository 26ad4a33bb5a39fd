package app.content

import kotlinx.coroutines.flow.FlowCollector

import io.ktor.serialization.ContentConverter

import io.ktor.utils.io.ByteReadChannel

import java.nio.charset.Charset

/**
 * Has each value (a content converter) decode channel with charset and typeInfo, and passes the result on to next.
 */
class ContentDecoder(
    val next: FlowCollector<Any?>,
    val charset: Charset,
    val typeInfo: io.ktor.util.reflect.TypeInfo,
    val channel: ByteReadChannel,
    val state: Int
) : FlowCollector<Any?> {

    // Both states decode alike (the two copies of one library case); state only picks the copy.
    override suspend fun emit(value: Any?) {
        // Any state other than 0 takes the second branch, and a value of the wrong type fails with
        // a ClassCastException.
        when (state) {
            0 -> {
                val result = (value as ContentConverter).deserialize(charset, typeInfo, channel)
                next.emit(result)
            }
            else -> {
                val result2 = (value as ContentConverter).deserialize(charset, typeInfo, channel)
                next.emit(result2)
            }
        }
    }
}
