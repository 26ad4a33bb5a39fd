// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package I

import java.util.concurrent.TimeUnit

/** Future that is already done with [value]. */
open class l(private val value: Any?) : y8.c_2 {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
    override fun isCancelled(): Boolean = false
    override fun isDone(): Boolean = true
    override fun get(): Any? = value
    override fun get(timeout: Long, unit: TimeUnit): Any? = value

    companion object {
        /** The done future with a null value. */
        @JvmField val c: l = l(null)
    }
}
