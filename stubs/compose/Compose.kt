// Plain stand-in for Jetpack Compose (runtime, under the renamed names compose.*), which is a renderer and is not rebuilt: these are the runtime's composer and state under other names, served by the one composer and state class.
package compose

import F0.b0_2
import F0.o_2

/** The composer under this name (the one implementation implements it). */
interface Composer : o_2

/** Composer.Companion: [empty] is the empty slot. */
object ComposerCompanion {
    @JvmField
    val empty: F0.W_2 = F0.k_2.a
}

/** ComposerKt: [updateChangedFlags]. */
object ComposerKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = F0.b_2.y(flags)
}

/** State under this name. */
interface State<out T> {
    val value: T
}

/** MutableState under this name. */
interface MutableState<T> : State<T> {
    override var value: T
}

/** MutableIntState under this name. */
interface PagerState {
    var intValue: Int
}

/** The type of the empty slot. */
interface EmptyMarker

/** Composer.Companion: [EMPTY] is the empty slot. */
object ComposerDefaults {
    @JvmField
    val EMPTY: EmptyMarker = F0.k_2.a
}

/** A state object under this name. */
interface SnapshotState<T> : MutableState<T>
