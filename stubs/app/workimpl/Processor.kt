// Stand-in for an invented WorkManager name: Processor is the processor's state as a library copy
// reads it (its private fields: plain, never reached by a job).
package app.workimpl

import android.content.Context
import android.os.PowerManager

class Processor(@JvmField val appContext: Context) {
    @JvmField val lock = Any()
    @JvmField val enqueuedWorkMap = HashMap<String, Any?>()
    @JvmField val foregroundWorkMap = HashMap<String, Any?>()
    @JvmField var foregroundLock: PowerManager.WakeLock? = null

    companion object {
        @JvmField
        val TAG: String = androidx.work.Logger.tagWithPrefix("Processor")
    }
}
