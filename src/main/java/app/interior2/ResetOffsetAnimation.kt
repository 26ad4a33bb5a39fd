/*
 * Applies one drag step by snapping the offsets without animation. When zoomed, the pan is clamped
 * to the area the enlarged image covers. Otherwise horizontal movement is discarded and the
 * vertical offset follows only downward pulls.
 */
package app.interior2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

suspend fun resetOffsetAnimation(
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    offset: Offset,
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    containerSize: MutableState<IntSize>
) {
    val scale = scaleAnimatable.value
    if (scale > 1.01f) {
        val containerWidth = containerSize.value.width
        val containerHeight = containerSize.value.height
        // Example: scale 3 over a 400 px wide container allows x between -400 and 400.
        val maxOffsetX = (scaleAnimatable.value - 1f) * containerWidth / 2f
        val maxOffsetY = (scaleAnimatable.value - 1f) * containerHeight / 2f

        val proposedOffsetX = offsetXAnimatable.value + offset.x
        val newOffsetX = proposedOffsetX.coerceIn(-maxOffsetX, maxOffsetX)
        offsetXAnimatable.snapTo(newOffsetX)

        val proposedOffsetY = offsetYAnimatable.value + offset.y
        val newOffsetY = proposedOffsetY.coerceIn(-maxOffsetY, maxOffsetY)
        offsetYAnimatable.snapTo(newOffsetY)
    } else {
        // Not zoomed: only a downward vertical drag is followed
        offsetXAnimatable.snapTo(0f)

        val proposedOffsetY = offsetYAnimatable.value + offset.y
        // Upward drags stop at 0, so the offset never goes negative while unzoomed. Downward it is
        // unbounded here, and dismissOnOverscrollAnimation compares it with the threshold.
        val newOffsetY = if (proposedOffsetY < 0f) 0f else proposedOffsetY
        offsetYAnimatable.snapTo(newOffsetY)
    }
}
