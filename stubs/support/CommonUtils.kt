// Plain stand-in for internals of CameraX and WorkManager (merged helper statics) that only merged library cases reference; never reached by a job.
package support

import android.util.Log

/** Merged logger and work-id statics. */
object CommonUtils {
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * Always throws, unlike WorkManager.
     */
    @JvmStatic
    fun workIdOf(spec: Any?): androidx.work.impl.model.WorkGenerationalId = throw UnsupportedOperationException()
}
