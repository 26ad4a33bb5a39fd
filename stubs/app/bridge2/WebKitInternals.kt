// Plain stand-in for internals of AndroidX WebKit (not served here) that only merged library cases reference; never reached by a job.
package app.bridge2

/** A feature of the WebView support library. */
class FeatureFlags {
    /**
     * Always false here.
     */
    fun isSupported(): Boolean = false

    companion object {
        @JvmField
        val MESSAGE_PAYLOAD = FeatureFlags()
    }
}

/** Reply proxy to a page. */
open class JsReplyProxy
