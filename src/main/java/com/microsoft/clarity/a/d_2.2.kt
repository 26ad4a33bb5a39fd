/*
 * When invoked, assigns the captured user id to the captured ClarityConfig.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig

internal class d_2(@JvmField val a: ClarityConfig, @JvmField val b: String): () -> Unit {
    override fun invoke() {
        a.userId = b
    }
}
