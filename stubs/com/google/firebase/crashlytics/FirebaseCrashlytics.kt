// Plain stand-in for Firebase Crashlytics' public API (com.google.firebase:firebase-crashlytics;
// not served): every call is written to Logcat under the tag "FirebaseCrashlytics"; nothing is
// uploaded.
package com.google.firebase.crashlytics

import android.util.Log

/** The app's crash reporter. */
class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal", throwable)
    }

    fun setUserId(identifier: String) {
        Log.d(TAG, "user id $identifier")
    }

    fun setCustomKey(key: String, value: String) = logKey(key, value)
    fun setCustomKey(key: String, value: Boolean) = logKey(key, value)
    fun setCustomKey(key: String, value: Int) = logKey(key, value)
    fun setCustomKey(key: String, value: Long) = logKey(key, value)
    fun setCustomKey(key: String, value: Float) = logKey(key, value)
    fun setCustomKey(key: String, value: Double) = logKey(key, value)

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        Log.d(TAG, "collection enabled $enabled")
    }

    private fun logKey(key: String, value: Any) {
        Log.d(TAG, "key $key=$value")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        /**
         * This never throws, unlike Crashlytics, which fails when no default FirebaseApp is
         * initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
