/*
 * When invoked, stores the captured application framework on the captured ClarityConfig, not at
 * construction time.
 */
package com.microsoft.clarity.a

import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.ApplicationFramework

internal class a_2(@JvmField val a: ClarityConfig, @JvmField val b: ApplicationFramework): () -> Unit {
    override fun invoke() {
        a.applicationFramework = b
    }
}
