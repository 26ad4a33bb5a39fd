// Joins and stand-ins for obfuscated Ktor io names: p_2 is the real ByteReadChannel; m wraps a
// real channel (`a` cancel); P_2 maps `u` (readRemaining), `e` (close with a cause) and `G` (launch
// of an engine block) onto the real functions; K_2 is a plain channel type of a library copy's
// continuation fields.
package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias p_2 = ByteReadChannel

class m(@JvmField val channel: ByteChannel) {
    fun a(cause: Throwable?) = channel.cancel(cause)
}

interface K_2

object P_2 {
    @JvmStatic
    suspend fun u(channel: ByteReadChannel): kotlinx.io.Source = channel.readRemaining()

    @JvmStatic
    fun e(channel: m, cause: Throwable?) = channel.channel.close(cause)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun G(scope: CoroutineScope, context: CoroutineContext, block: Any, mask: Int): Job =
        scope.launch(context, block = block as suspend CoroutineScope.() -> Unit)
}
