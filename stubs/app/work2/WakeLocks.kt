// Plain stand-in for internals of WorkManager (its wake-lock helper WakeLocks.newWakeLock, internal
// in the real library) as a merged library copy in app.work2 calls it; never reached by a job.
package app.work2

import android.content.Context
import android.os.PowerManager

object WakeLocks {
    /**
     * Always throws here; WorkManager's helper returns a new wake lock.
     */
    @JvmStatic
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock = throw UnsupportedOperationException()
}
