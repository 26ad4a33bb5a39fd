// Plain stand-in for Microsoft Clarity's telemetry error kinds (not served); only library cases
// (com.microsoft.clarity.a.*) report with them.
package com.microsoft.clarity.models.telemetry

/** Kinds of Clarity's own errors. */
enum class ErrorType { Masking, SettingUserProvidedScreenName, StartNewClaritySession }
