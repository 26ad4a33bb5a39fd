// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package measurement

import android.content.Context
import android.os.Bundle
import clock.TimeSource
import fragment.OwnedComponent
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** One log level of the SDK logger; the fields give the other levels. */
open class EventLogger {
    @JvmField
    var verbose: EventLogger? = null

    @JvmField
    var warning: EventLogger? = null

    @JvmField
    var error: EventLogger? = null

    fun log(message: String?) {}

    fun log(arg: Any?, message: String?) {}

    fun log(time: Long, message: String?) {}

    fun log(message: String?, first: Any?, second: Any?) {}

    fun log(message: String?, first: Any?, second: Any?, third: Any?) {}

    fun logPair(message: String?, status: Int, error: Throwable?) {}

    fun logTriple(message: String?, first: Any?, second: Any?, third: Any?) {}

    fun logFailure(error: Throwable?, message: String?) {}
}

/** All log levels of the SDK logger. */
open class LoggerSet : EventLogger() {
    @JvmField
    var debug: EventLogger? = null

    @JvmField
    var info: EventLogger? = null

    @JvmField
    var localError: EventLogger? = null

    @JvmField
    var serviceError: EventLogger? = null

    @JvmField
    var localWarning: EventLogger? = null

    @JvmField
    var serviceWarning: EventLogger? = null
}

/** Event and user property sink. */
open class AnalyticsEvents {
    fun setProperty(time: Long, value: Any?, origin: String?, name: String?) {}

    fun logEvent(time: Long, params: Bundle?, origin: String?, name: String?) {}

    fun logEvent(params: Bundle?, origin: String?, name: String?) {}
}

/** Session state of the SDK. */
open class SessionData {
    @JvmField
    val startPending = AtomicBoolean()

    @JvmField
    val lastActivity = AtomicLong()

    @JvmField
    val sessionId = AtomicLong()

    @JvmField
    val referrer = AtomicReference<String?>()

    fun hasTimedOut(time: Long): Boolean = false
}

/** Persisted flags of the SDK. */
open class MeasurementPrefs {
    @JvmField
    val deepLinkChecked = AtomicBoolean()
}

/** Core of the SDK: its parts and their readiness checks. */
open class SessionCore {
    @JvmField
    var context: Context? = null

    @JvmField
    var data: SessionData? = null

    @JvmField
    var clock: TimeSource? = null

    @JvmField
    var logger: LoggerSet? = null

    @JvmField
    var events: AnalyticsEvents? = null

    @JvmField
    var prefs: MeasurementPrefs? = null

    @JvmField
    var linkComponent: OwnedComponent? = null

    fun isEnabled(): Boolean = false

    fun sessionStore(): SessionStore = SessionStore()

    /** Store of the current session. */
    class SessionStore {
        fun resetSession() {}
    }

    companion object {
        @JvmStatic
        fun checkData(data: SessionData?) {}

        @JvmStatic
        fun checkLogger(logger: LoggerSet?) {}

        @JvmStatic
        fun checkEvents(events: AnalyticsEvents?) {}

        @JvmStatic
        fun ensureLoggerReady(logger: EventLogger?) {}

        @JvmStatic
        fun ensureInitialized(component: Any?) {}
    }
}

/** Controller that owns the SDK core. */
open class CrashlyticsController {
    @JvmField
    var core: Any? = null

    fun checkThread() {}

    fun checkReady() {}
}

/** Holder of the SDK core. */
open class CrashlyticsHolder {
    @JvmField
    var core: Any? = null
}

/** Holder of a report controller. */
open class ControllerHolder {
    @JvmField
    var controller: Any? = null
}

/** Sources of a consent setting. */
enum class ConsentSource {
    UNSET,
    API,
    MANIFEST,
    INITIALIZATION,
    TCF,
    ;

    /** Code written for this source. */
    @JvmField
    val code: Int = ordinal
}

/** Kinds of consent. */
enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}

/** Receives the result of a network request. */
interface NetworkResultCallback {
    fun onNetworkResult(status: Int, error: Throwable?, body: ByteArray?)
}

/** Receives a network response. */
interface ResponseListener {
    fun onResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

/** Handles a network response. */
open class ResponseHandler {
    fun handleResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {}
}

/** Deferred call made for a reply proxy. */
class ScopedCallback(kind: Int, target: Any?) : Callable<Any?> {
    override fun call(): Any? = null
}
