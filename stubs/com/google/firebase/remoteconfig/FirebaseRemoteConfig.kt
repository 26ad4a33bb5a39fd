// Plain stand-in for Firebase Remote Config (com.google.firebase:firebase-config; not served).
// There is no config server: a fetch completes at once with nothing new, so every value is the
// default the app set (setDefaultsAsync) or else Firebase's static default ("", false, 0).
package com.google.firebase.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The app's Remote Config. */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Stores [settings]; the stand-in has no fetch to throttle. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Sets the in-app defaults; values are kept as strings, as Firebase does. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            for ((key, value) in defaults) {
                this.defaults[key] = if (value is ByteArray) String(value) else value.toString()
            }
        }
        return Tasks.forResult(null)
    }

    /**
     * Fetches and activates: with no server nothing changes, so the task succeeds with false and
     * its listeners run on the main thread.
     */
    fun fetchAndActivate(): Task<Boolean> {
        Log.d(TAG, "fetchAndActivate: no config server, the defaults stay in force")
        return Tasks.forResult(false)
    }

    private fun value(key: String): String? = synchronized(defaults) { defaults[key] }

    /** The value of [key] as a string, or "". */
    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    /** The value of [key] as a boolean, or false. */
    fun getBoolean(key: String): Boolean {
        val value = value(key) ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when (value.lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            else -> false
        }
    }

    /** The value of [key] as a long, or 0. */
    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    /** The value of [key] as a double, or 0.0. */
    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    /** Every key with a value, and its value. */
    fun getAll(): Map<String, String> = synchronized(defaults) { HashMap(defaults) }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0

        /**
         * Firebase's getInstance throws IllegalStateException before the default FirebaseApp is
         * initialised; this one is built eagerly without it.
         */
        private val instance = FirebaseRemoteConfig()

        /** The default app's Remote Config. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** Remote Config settings. */
class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 43200L
        private var fetchTimeoutInSeconds = 60L

        /**
         * Firebase throws IllegalArgumentException for negative seconds here and in
         * setFetchTimeoutInSeconds; this stub takes any value.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder =
            apply { minimumFetchIntervalInSeconds = seconds }

        fun setFetchTimeoutInSeconds(seconds: Long): Builder = apply { fetchTimeoutInSeconds = seconds }

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
