// Join for the invented name events.AnalyticsBridge: the Facebook SDK's app-events logger built
// for a context and an app id (null = the app's own), com.facebook.appevents.InternalAppEventsLogger.
// Like the real one it needs the Facebook SDK initialised (FacebookInitProvider in an app;
// FacebookSdk.sdkInitialize in a Robolectric test, where providers do not run).
package events

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.InternalAppEventsLogger

open class AnalyticsBridge(context: Context, applicationId: String?) {
    private val logger = InternalAppEventsLogger(context, applicationId)

    fun logEvent(eventName: String, parameters: Bundle?) = logger.logEvent(eventName, parameters)
}
