/*
 * Checks the ActivityManager for this process's not-responding error state and, when it finds one,
 * captures the main thread's stack as a JSON array of frame strings and saves an ANR report
 * through x1_2. A trace identical to the last recorded one is not reported again. The whole check
 * is skipped when CrashTracker says this class is tracked, and any Throwable it raises goes to
 * CrashTracker instead of the caller.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash.CrashTracker
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.x1_2
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {

    /**
     * Compared against each error entry's uid so that only this process's own entries are
     * reported.
     */
    @JvmField
    val uid = Process.myUid()


    @JvmField
    val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    /**
     * Holds the JSON text of the last trace that was reported; it is the only state shared between
     * calls.
     */
    @JvmField
    var lastStackTrace = ""

    @JvmField
    val cache = F6.a_2(16)



    @JvmStatic
    fun reportAnr(am: ActivityManager) {
        // The check is skipped whenever CrashTracker.isTracked returns true for this class.
        if (CrashTracker.isTracked(AnrDetector::class.java)) return
        try {
            // processesInErrorState returns null when no process is in an error state, and in that
            // case the loop body never runs.
            am.processesInErrorState?.forEach { error ->
                if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && error.uid == uid) {
                    val thread = Looper.getMainLooper().thread
                    val trace = thread.stackTrace

                    // Each StackTraceElement's toString becomes one array entry, so two traces
                    // compare equal only when every frame matches in the same order.
                    val traces = JSONArray().apply {
                        trace.forEach { put(it.toString()) }
                    }.toString()


                    if (traces != lastStackTrace) {
                        if (D1_2.isSdkRelatedThread(thread)) {
                            // The trace is recorded only when D1_2.isSdkRelatedThread accepts the thread, so a
                            // rejected trace is compared again on the next poll.
                            lastStackTrace = traces
                            x1_2.anrReport(
                                error.shortMsg,
                                traces
                            ).save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Any failure, including one from the ActivityManager query, is passed to CrashTracker
            // and not rethrown.
            CrashTracker.reportCrash(AnrDetector::class.java, t)

        }
    }
}
