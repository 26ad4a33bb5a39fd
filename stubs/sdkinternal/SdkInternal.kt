// Facebook SDK internals under invented names: SdkUtility maps onto the real com.facebook.internal.Utility;
// ErrorClassification is a plain stand-in for FacebookRequestErrorClassification (whose constructor
// and shared default are internal in the real SDK), as the merged copy in app.graph builds it;
// never reached by a job.
package sdkinternal

object SdkUtility {
    /** Whether the app restricts data processing (Utility.isDataProcessingRestricted). */
    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = com.facebook.internal.Utility.isDataProcessingRestricted
}

/** A Graph API error classification: error codes (with their subcodes) per recovery category. */
class ErrorClassification(
    @JvmField val otherErrors: Map<Int, Set<Int>?>?,
    @JvmField val transientErrors: Map<Int, Set<Int>?>?,
    @JvmField val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    @JvmField val otherRecoveryMessage: String?,
    @JvmField val transientRecoveryMessage: String?,
    @JvmField val loginRecoverableRecoveryMessage: String?,
) {
    companion object {
        /** The shared default classification; null until its first user stores one. */
        @JvmStatic
        var defaultInstance: ErrorClassification? = null
    }
}
