/*
 * Passes any exception to G_2.a with the StartNewClaritySession error type.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.models.telemetry.ErrorType

internal object D_2: (Exception) -> Unit {
    override fun invoke(e: Exception)
    {
        G_2.a(e, ErrorType.StartNewClaritySession)
    }
}
