package app.analytics

import android.os.Bundle
import android.util.Log

/**
 * The app's one analytics and error log. Every screen, event and caught error of the app goes
 * through here; each entry is written to the log under the tag "Analytics" (errors under
 * "Crash"), as "<kind> <name> <source> <params>".
 */
object Analytics {
    private const val TAG = "Analytics"

    /** Records the event [name] with its [params]. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Map<*, Any?>? = null) {
        // Params print through Map.toString, e.g. "event screen_view {screen_name=Home}". Null
        // params add nothing after the name.
        Log.i(TAG, "event $name${params?.let { " $it" } ?: ""}")
    }

    /** Records the event [name] that was reached from [source] (e.g. the paywall's entry point). */
    @JvmStatic
    fun logEvent(name: String, source: String?, params: Map<String, Any?>?) {
        // The source is added last, so it replaces any "source" key in params. A null source is
        // still logged, as "source=null".
        logEvent(name, (params ?: emptyMap()) + ("source" to source))
    }

    /** Records the event [name] reached from [source] on the screen [screen]. */
    @JvmStatic
    fun logEventWithSource(name: String, source: String, screen: String?) {
        // A null screen is logged as "screen_name=null" rather than left out.
        logEvent(name, mapOf("source" to source, "screen_name" to screen))
    }

    /** Same as [logEvent] with a source. */
    @JvmStatic
    fun logSourcedEvent(name: String, source: String, params: Map<String, Any?>?) {
        logEvent(name, source, params)
    }

    /** Records the event [name] with its parameters as a [Bundle]. */
    @JvmStatic
    fun trackEvent(name: String, params: Bundle?) {
        // A null bundle logs the event with no params. Otherwise each key maps to its raw value.
        logEvent(name, params?.keySet()?.associateWith { params.get(it) })
    }

    /** Records a user action ([action], e.g. "feedback") with its [label] on [screen]. */
    @JvmStatic
    fun trackAction(action: String, label: String, screen: String) {
        logEvent(action, mapOf("label" to label, "screen_name" to screen))
    }

    /** Records that the screen [name] was shown. */
    @JvmStatic
    fun logScreen(name: String) {
        logEvent("screen_view", mapOf("screen_name" to name))
    }

    /** Same as [logScreen]. */
    @JvmStatic
    fun trackScreen(name: String) = logScreen(name)

    /** Same as [logScreen]. */
    @JvmStatic
    fun logScreenView(name: String) = logScreen(name)

    /** Writes a diagnostic [message] under [tag]. */
    @JvmStatic
    fun log(message: String, tag: String) {
        // The caller's tag only appears inside the message. The log tag is always "Analytics", at
        // debug level.
        Log.d(TAG, "[$tag] $message")
    }

    /** Records a caught [error] (same as [logException]). */
    @JvmStatic
    fun log(error: Throwable) = logException(error)

    /** Same as [log]. */
    @JvmStatic
    fun logMessage(message: String, tag: String) = log(message, tag)

    /** Records a caught error. */
    @JvmStatic
    fun logException(error: Throwable) {
        // Passing the throwable makes the log print its stack trace after the message.
        Log.e("Crash", "caught ${error.javaClass.name}: ${error.message}", error)
    }

    /** Same as [logException]. */
    @JvmStatic
    fun recordException(error: Throwable) = logException(error)

    /** Same as [logException]. */
    @JvmStatic
    fun recordError(error: Throwable) = logException(error)
}
