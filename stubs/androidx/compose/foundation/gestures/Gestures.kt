// Plain stand-in for Jetpack Compose (foundation.gestures), which is a renderer and is not rebuilt: scrollable is an inert element; the pointer helpers wait for events that only a test hands in.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** ScrollableKt: [b] scrollable. */
object a_2 {
    @JvmStatic
    fun b(modifier: R0.p_2, state: Any?, orientation: Any?, enabled: Boolean, reverse: Boolean, interactionSource: Any?, mask: Int): R0.p_2 =
        modifier.c(androidx.compose.ui.ModifierElement())
}

/** The first pointer down of the gesture. */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Any pressed change counts, even one held from before or consumed; Compose's
        // awaitFirstDown waits for a new, unconsumed press.
        event.changes.firstOrNull { it.pressed }?.let { return it }
    }
}

/** The centroid of the pressed pointers. */
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Offset {
    val points = changes.filter { it.pressed }.map { if (useCurrent) it.position else it.previousPosition }
    if (points.isEmpty()) return Offset.Unspecified
    return Offset(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())
}

/** The average distance of the pressed pointers from their centroid. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val centroid = calculateCentroid(useCurrent)
    if (centroid == Offset.Unspecified) return 0f
    val points = changes.filter { it.pressed }.map { if (useCurrent) it.position else it.previousPosition }
    return points.map { Math.hypot((it.x - centroid.x).toDouble(), (it.y - centroid.y).toDouble()) }.average().toFloat()
}
