// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package futureutil

import java.util.concurrent.Executor

/** Future helpers of CameraX. */
object FutureUtils {
    /**
     * Empty in this stub; CameraX passes the source's result or failure on to the completer.
     */
    @JvmStatic
    fun propagate(ignoreCancel: Boolean, source: Any?, completer: Any?, executor: Executor) {}
}
