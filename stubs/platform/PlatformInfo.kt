// Plain stand-in for internals of the Facebook SDK (its SDK holder with the application context,
// and a platform-version check) as merged Java classes use them; never reached by a job.
package platform

import android.content.Context

open class PlatformInfo {
    companion object {
        /** The SDK holder. */
        @JvmField
        val instance = PlatformInfo()

        /** The application context the SDK was initialised with; none here. */
        @JvmStatic
        fun getApplicationContext(): Context = throw UnsupportedOperationException()
    }
}

/**
 * isAtLeastQ is always false here, unlike AndroidX BuildCompat, which is true from Android 10.
 */
object BuildCompat {
    /** Whether the platform is Android 10 or later; not checked here. */
    @JvmStatic
    fun isAtLeastQ(): Boolean = false
}
