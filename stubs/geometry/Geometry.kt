// Plain stand-in for Jetpack Compose (ui.geometry MutableRect and RoundRect, under the renamed names geometry.*; Rect is androidx.compose.ui.geometry.Rect), which is a renderer and is not rebuilt: plain float values.
package geometry

/** MutableRect. */
open class Bounds(@JvmField var left: Float, @JvmField var top: Float, @JvmField var right: Float, @JvmField var bottom: Float)

/** RoundRect: its edges and one corner radius. */
data class RectSource(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val radius: Float = 0f,
)
