// Plain stand-in for Adapty's error type (io.adapty:android-sdk, com.adapty.errors; not served).
package com.adapty.errors

/** An Adapty failure of kind [adaptyErrorCode]. */
class AdaptyError(
    val originalError: Throwable? = null,
    message: String = "",
    val adaptyErrorCode: AdaptyErrorCode = AdaptyErrorCode.UNKNOWN,
) : Exception(message, originalError)

/** Kinds of Adapty failures. */
enum class AdaptyErrorCode(val value: Int) {
    UNKNOWN(0),
    BILLING_UNAVAILABLE(3),
    WRONG_PARAMETER(2003),
    REQUEST_FAILED(2005),
}
