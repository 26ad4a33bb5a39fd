// Plain stand-in for Jetpack Compose (the set-composite-key-hash helper) and the hash helpers that sit in com.google.android.gms.internal.ads.g2_2, which is a renderer and is not rebuilt: the key hash is remembered in the node's slot; the hash helpers compute what their callers' hashCode needs.
package com.google.android.gms.internal.ads

object g2_2 {
    /** Remembers [hash] in the current node's slot (then applies the setter, which does nothing here). */
    @JvmStatic
    fun r(hash: Int, composer: F0.o_2, value: Int, setter: Any?) {
        composer.g0(value)
    }

    /** (acc + hash of [flag]) * [factor]. */
    @JvmStatic
    fun l(acc: Int, factor: Int, flag: Boolean): Int = (acc + flag.hashCode()) * factor

    /** (acc + [value]) * [factor]. */
    @JvmStatic
    fun y(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
