// Plain stand-in for Jetpack Compose (ui.unit internals: Density, IntSize), which is a renderer and is not rebuilt: plain values taken from the host's display metrics.
package M1

/** Density: [density] pixels per dp, [Q] the same. */
interface c_2 {
    val density: Float
    val fontScale: Float

    fun Q(): Float = density
}

/** The density of a context's display. */
open class DisplayDensity(override val density: Float, override val fontScale: Float) : c_2

/** IntSize. */
data class l(@JvmField val width: Int, @JvmField val height: Int) {
    /** From the packed form (width shl 32 or height). */
    constructor(packed: Long) : this((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}
