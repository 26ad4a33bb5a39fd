// Plain stand-in for Jetpack Compose (foundation.shape: RoundedCornerShape factories), which is a renderer and is not rebuilt: shapes are plain values, nothing is drawn.
package t0

import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt. */
object e_2 {
    /** RoundedCornerShape(percent). */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size in dp). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with defaults by [mask]. */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, 0f)
}
