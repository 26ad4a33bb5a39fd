// Plain stand-in for Jetpack Compose (ui.graphics under its real names: Color, Brush, Shape, Path, ImageBitmap, graphics layer), which is a renderer and is not rebuilt: plain values; an ImageBitmap wraps an android Bitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect

typealias Color = Y0.n_2

/** A shape; nothing is drawn. */
interface Shape

/** A brush; nothing is drawn. */
abstract class Brush {
    companion object {
        /**
         * The stub ignores start, end, center and radius; Compose builds the gradient from them.
         */
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite): Brush =
            Y0.v_2(0L, 0L, colors)

        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): Brush =
            Y0.v_2(0L, 0L, colors)
    }
}

/** A path made of the shapes added to it. */
open class Path {
    val roundRects = ArrayList<RoundRect>()

    fun addRoundRect(roundRect: RoundRect) {
        roundRects.add(roundRect)
    }
}

/** ImageBitmap over an android bitmap. */
open class ImageBitmap(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = bitmap

/** GraphicsLayerModifierKt: graphicsLayer(block) ([a]) and graphicsLayer(values) ([b]). */
object a_2 {
    @JvmStatic
    fun a(modifier: R0.p_2, block: Function1<Y0.C_2, Unit>): R0.p_2 = modifier.c(androidx.compose.ui.ModifierElement())

    @JvmStatic
    fun b(
        modifier: R0.p_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, shape: Any?, clip: Boolean, mask: Int,
    ): R0.p_2 = modifier.c(androidx.compose.ui.ModifierElement())
}
