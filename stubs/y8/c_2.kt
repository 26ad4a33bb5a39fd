// Plain stand-in for Guava's ListenableFuture under the name it has in the app (served as
// com.google.common.util.concurrent.ListenableFuture); `a` is addListener. Used by the CameraX
// stand-in's provider future and by library cases.
package y8

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** Listenable future: [a] is `addListener`. */
interface c_2 : ListenableFuture<Any> {
    /**
     * Runs [listener] on [executor] once the future is done. Futures that cannot signal their
     * completion get a waiting thread.
     */
    fun a(listener: Runnable, executor: Executor) {
        if (isDone) {
            executor.execute(listener)
            return
        }
        // This adds one blocking thread per listener, while Guava runs listeners from the
        // completing thread.
        Thread {
            try {
                get()
            } catch (_: Exception) {
            }
            executor.execute(listener)
        }.start()
    }

    override fun addListener(listener: Runnable, executor: Executor) = a(listener, executor)

    companion object {
        /** [future] seen as a [c_2]. */
        @JvmStatic
        fun of(future: ListenableFuture<*>): c_2 = future as? c_2 ?: Wrapped(future)
    }
}

/** A served [ListenableFuture] under the name [c_2]. */
private class Wrapped(private val future: ListenableFuture<*>) : c_2 {
    override fun a(listener: Runnable, executor: Executor) = future.addListener(listener, executor)
    override fun cancel(mayInterruptIfRunning: Boolean) = future.cancel(mayInterruptIfRunning)
    override fun isCancelled() = future.isCancelled
    override fun isDone() = future.isDone
    override fun get(): Any? = future.get()
    override fun get(timeout: Long, unit: TimeUnit): Any? = future.get(timeout, unit)
}
