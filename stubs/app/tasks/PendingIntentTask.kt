// Plain stand-in for internals of Firebase Cloud Messaging that only merged library cases reference; never reached by a job.
package app.tasks

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** An intent being processed by the FCM intent service. */
open class PendingIntentTask(@JvmField val intent: Intent) {
    @JvmField val completionSource = TaskCompletionSource<Void?>()
}
