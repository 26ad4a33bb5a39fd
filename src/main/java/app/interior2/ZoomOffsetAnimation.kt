/*
 * Applies one pinch step: it scales by the factor within 1 to 5, then adds the pan delta and
 * clamps both offsets to the limits of the new scale, snapping each value at once.
 */
package app.interior2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

suspend fun zoomOffsetAnimation(
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    zoomFactor: Float,
    offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    offset: Offset,
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    containerSize: MutableState<IntSize>
) {
    // Example: scale 4.5 times 1.2 gives 5.4, clamped to 5; a factor of 1 keeps the scale and only
    // pans.
    val newScale = (scaleAnimatable.value * zoomFactor).coerceIn(1f, 5f)
    scaleAnimatable.snapTo(newScale)

    val containerWidth = containerSize.value.width
    val containerHeight = containerSize.value.height
    // The limits use the new scale, so zooming out to 1 shrinks them to 0 and pulls both offsets
    // back to the center.
    val maxOffsetX = (newScale - 1f) * containerWidth / 2f
    val maxOffsetY = (newScale - 1f) * containerHeight / 2f

    val proposedOffsetX = offsetXAnimatable.value + offset.x
    val newOffsetX = proposedOffsetX.coerceIn(-maxOffsetX, maxOffsetX)
    offsetXAnimatable.snapTo(newOffsetX)

    val proposedOffsetY = offsetYAnimatable.value + offset.y
    val newOffsetY = proposedOffsetY.coerceIn(-maxOffsetY, maxOffsetY)
    offsetYAnimatable.snapTo(newOffsetY)
}
