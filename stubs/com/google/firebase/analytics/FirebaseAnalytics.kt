// Plain stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics; not
// served): every call is written to Logcat under the tag "FA".
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/** The app's analytics. */
class FirebaseAnalytics private constructor() {

    /** Logs the event [name] with [params]. */
    fun logEvent(name: String, params: Bundle?) {
        // This is only logged. Unlike Firebase, names and parameters go unchecked and nothing is
        // sent.
        Log.i(TAG, "event $name ${params?.let { b -> b.keySet().associateWith { b.get(it) } } ?: "{}"}")
    }

    fun setUserId(id: String?) {
        Log.i(TAG, "user id $id")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "user property $name=$value")
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        Log.i(TAG, "collection enabled $enabled")
    }

    /** Event names. */
    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    /** Parameter names. */
    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    companion object {
        private const val TAG = "FA"
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
