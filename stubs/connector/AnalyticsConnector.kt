// Plain stand-in for internals of Firebase Analytics (the analytics connector) that only merged library cases reference; never reached by a job.
package connector

import android.os.Bundle

/** Connector to Firebase Analytics. */
interface AnalyticsConnector

/** Connector implementation. */
open class AnalyticsConnectorImpl : AnalyticsConnector {
    fun logEvent(params: Bundle, origin: String, name: String) {}
}
