// Plain stand-in for Jetpack Compose (foundation.gestures internals: scrollable state, orientation, launcher callback), which is a renderer and is not rebuilt: nothing scrolls; values are plain.
package i0

/** ScrollableState. */
interface F0_2

/** ScrollableState made from a delta callback. */
open class p_2(@JvmField val onDelta: Any?) : F0_2

/** Orientation. */
enum class j0 { Vertical, Horizontal }

/** A result callback holding the latest block. */
open class w0_2(@JvmField var block: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = block(p1)
}
