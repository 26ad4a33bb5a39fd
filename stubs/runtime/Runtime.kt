// Plain stand-in for Jetpack Compose (runtime, under the renamed names runtime.*), which is a renderer and is not rebuilt: these are the runtime's composer, empty slot, flags and state under other names, served by the one composer and state class.
package runtime

import F0.o_2

typealias Composer = o_2

/** The composer under this name. */
interface UiComposer : o_2

/** The composer under this name. */
interface ComposeScope : o_2

/** The type of the empty slot. */
interface EmptySlot

/** The type of the empty slot. */
interface EmptyValue

/** Holder of the empty slot. */
object Slots {
    @JvmField
    val EMPTY: EmptySlot = F0.k_2.a
}

/** Holder of the empty slot. */
object ComposeSlots {
    @JvmField
    val EMPTY: EmptyValue = F0.k_2.a
}

/** updateChangedFlags. */
object ChangeFlags {
    @JvmStatic
    fun update(flags: Int): Int = F0.b_2.y(flags)
}

/** MutableState under this name. */
interface MutableValue<T> : ValueState<T> {
    override var value: T
}

/** MutableState under this name. */
interface MutableValueState<T> : ValueState<T> {
    override var value: T
}

/** State under this name. */
interface ValueState<out T> {
    val value: T
}
