// Plain stand-in for Microsoft Clarity's public API (com.microsoft.clarity:clarity; not served):
// initialising and every call are only written to Logcat under the tag "Clarity"; no session is
// recorded or uploaded.
package com.microsoft.clarity

import android.content.Context
import android.util.Log
import com.microsoft.clarity.models.ApplicationFramework
import com.microsoft.clarity.models.LogLevel

/** Clarity's entry points. */
object Clarity {
    private const val TAG = "Clarity"

    /** Starts Clarity with [config]; true when the call was taken. */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        Log.i(TAG, "initialize project ${config.projectId}")
        return true
    }

    /** Tags the session with [key] = [value]. */
    @JvmStatic
    fun setCustomTag(key: String?, value: String?): Boolean {
        Log.i(TAG, "custom tag $key=$value")
        return true
    }

    /** Sets the session's user id. */
    @JvmStatic
    fun setCustomUserId(customUserId: String?): Boolean {
        Log.i(TAG, "custom user id $customUserId")
        return true
    }
}

/** Clarity's configuration. */
class ClarityConfig @JvmOverloads constructor(
    val projectId: String,
    var userId: String? = null,
    var logLevel: LogLevel = LogLevel.None,
) {
    var applicationFramework: ApplicationFramework = ApplicationFramework.Native

    /** Gives custom signals for a session (a Kotlin function). */
    var customSignalsCallback: Any? = null
}

/** Told the id of each new session. */
fun interface SessionStartedCallback {
    fun onSessionStarted(sessionId: String)
}
