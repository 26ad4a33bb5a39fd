/*
 * Settles the image after a gesture ends. When unzoomed, it finishes the activity once the
 * downward offset passes dismissThreshold; otherwise it animates scale, then x, then y back to
 * rest, one after another. When zoomed, it only animates a vertical offset that lies beyond the
 * pan limit back to the nearest edge.
 */
package app.interior2

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

suspend fun dismissOnOverscrollAnimation(
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    dismissThreshold: Float,
    activity: Activity?,
    offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    containerSize: MutableState<IntSize>
) {
    val scale = scaleAnimatable.value
    // 1.01f leaves a small tolerance above the unzoomed scale of 1.
    if (scale <= 1.01f) {
        // Dragged far enough while not zoomed: close the screen
        if (offsetYAnimatable.value > dismissThreshold) {
            activity?.finish()
        } else {
            scaleAnimatable.animateTo(1.0f)
            offsetXAnimatable.animateTo(0f)
            offsetYAnimatable.animateTo(0f)
        }
    } else {
        var height = containerSize.value.height
        // Example: scale 2 in a 1000 px tall container gives a limit of 500, so an offset of -650
        // animates to -500.
        var maxOffsetY = (scaleAnimatable.value - 1f) * height / 2f
        val offset = offsetYAnimatable.value
        if (offset > maxOffsetY || offset < -maxOffsetY) {
            val newOffset = offset.coerceIn(-maxOffsetY, maxOffsetY)
            offsetYAnimatable.animateTo(newOffset)
        }
    }
}
