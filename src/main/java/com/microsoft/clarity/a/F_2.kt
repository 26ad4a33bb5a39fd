/*
 * Forwards a given exception to G_2.a with the Masking error type.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

internal object F_2: (Exception) -> Unit {
    override fun invoke(e: Exception)
    {
        G_2.a(e, ErrorType.Masking)
    }
}
