// Plain stand-in for Adapty's public result, callback, file-location and logging types
// (io.adapty:android-sdk, com.adapty.utils; not served).
package com.adapty.utils

import com.adapty.errors.AdaptyError

/** The outcome of an Adapty call. */
sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

/** Told the outcome of an Adapty call, on the main thread. */
fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

/** Where a file (e.g. the fallback paywalls) is. */
sealed class FileLocation {
    /** A file of the app's assets. */
    class Asset internal constructor(val relativePath: String) : FileLocation()

    companion object {
        /** The asset at [relativePath], e.g. "fallback.json". */
        @JvmStatic
        fun fromAsset(relativePath: String): FileLocation = Asset(relativePath)
    }
}

/** How much Adapty logs. */
class AdaptyLogLevel private constructor(private val name: String, val value: Int) {
    override fun toString(): String = name

    companion object {
        @JvmField val NONE = AdaptyLogLevel("NONE", 0)
        @JvmField val ERROR = AdaptyLogLevel("ERROR", 1)
        @JvmField val WARN = AdaptyLogLevel("WARN", 2)
        @JvmField val INFO = AdaptyLogLevel("INFO", 3)
        @JvmField val VERBOSE = AdaptyLogLevel("VERBOSE", 4)
    }
}

/** Receives Adapty's log messages instead of Logcat. */
fun interface AdaptyLogHandler {
    fun onLogMessageReceived(level: AdaptyLogLevel, message: String)
}
