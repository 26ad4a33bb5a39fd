// Plain stand-in for internals of Firebase Cloud Messaging that only merged library cases reference; never reached by a job.
package app.tasks

import android.content.Intent

/** Intent service of FCM that processes one intent off the main thread. */
open class IntentProcessor {
    fun process(intent: Intent?) {}
}
