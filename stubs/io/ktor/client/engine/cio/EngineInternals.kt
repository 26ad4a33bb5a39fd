// Plain stand-ins for Ktor CIO engine internals (the engine's context, an endpoint connection and
// its pool, the engine logger) as library copies use them; never reached by a job.
package io.ktor.client.engine.cio

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

/** The CIO engine; `i` its coroutine context, `endpoints` its endpoints by address. */
class e_2(@JvmField val i: CoroutineContext) : kotlinx.coroutines.CoroutineScope {
    override val coroutineContext: CoroutineContext get() = i

    @JvmField
    val endpoints = java.util.concurrent.ConcurrentHashMap<String, Any?>()
}

/** An endpoint connection; `e` its pool (`w` releases an address). */
class o_2(@JvmField val e: Pool) {
    @Volatile
    @JvmField
    var connections: Int = 0

    class Pool {
        fun w(address: Any?) {}
    }

    companion object {
        @JvmField
        val k: AtomicIntegerFieldUpdater<o_2> = AtomicIntegerFieldUpdater.newUpdater(o_2::class.java, "connections")
    }
}

/** The engine logger holder; `a.f` logs an error. */
object q_2 {
    @JvmField
    val a = Logger()

    class Logger {
        fun f(error: Throwable) {}
    }
}
