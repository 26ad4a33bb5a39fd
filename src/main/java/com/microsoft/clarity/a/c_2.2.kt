/*
 * When invoked, copies the captured log level onto the captured ClarityConfig.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel

internal class c_2(@JvmField val a: ClarityConfig, @JvmField val b: LogLevel): () -> Unit {
    override fun invoke() {
        a.logLevel = b
    }
}
