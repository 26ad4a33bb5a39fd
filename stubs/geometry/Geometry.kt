// Plain stand-in for Jetpack Compose (ui.geometry Rect, MutableRect and RoundRect, under the renamed names geometry.*), which is a renderer and is not rebuilt: plain float values.
package geometry

/** MutableRect. */
open class Bounds(@JvmField var left: Float, @JvmField var top: Float, @JvmField var right: Float, @JvmField var bottom: Float)

/** Rect. */
data class Rect2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Rect (from layout bounds). */
data class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** RoundRect: its edges and one corner radius. */
data class RectSource(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val radius: Float = 0f,
)
