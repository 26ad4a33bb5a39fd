/*
 * When invoked, installs the captured custom-signals callback on the captured ClarityConfig.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig

internal class b_2(@JvmField val a: ClarityConfig, @JvmField val b: (MutableMap<String, String>?) -> Unit): () -> Unit {
    override fun invoke() {
        a.customSignalsCallback = b
    }
}
