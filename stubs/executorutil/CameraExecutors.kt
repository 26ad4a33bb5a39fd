// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package executorutil

import java.util.concurrent.Executor

/** Executors of CameraX. */
object CameraExecutors {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}
