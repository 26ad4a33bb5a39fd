// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package compat

import android.app.BroadcastOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Broadcast helpers. */
object BroadcastCompat {
    @JvmStatic
    fun sendWithOptions(context: Context, intent: Intent, options: Bundle?) {}

    @JvmStatic
    fun configure(options: BroadcastOptions): BroadcastOptions = options
}
