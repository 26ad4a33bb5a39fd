/*
 * Handles one pinch or drag gesture on the full-screen image. It waits for the first touch, then
 * reads each pointer event and picks the gesture kind once from the pointer count. For every event
 * it launches a snap update on coroutineScope. All helpers share the same scale and offset
 * Animatables and containerSize, so each update reads the values the previous one left. When every
 * pointer is up, it launches the settling step that can close the activity, and returns.
 */
package app.interior2

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import app.interior2.GestureMode as GestureState

suspend fun AwaitPointerEventScope.gestureObserverCoroutine(
    coroutineScope: CoroutineScope,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    containerSize: MutableState<IntSize>,
    dismissThreshold: Float,
    activity: Activity?
) {
    // Changed only from IDLE, on the first event after the down. Later changes in pointer count do
    // not switch it, so a drag that gains a second finger stays a drag.
    var gestureState = GestureState.IDLE

    awaitFirstDown()

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)

        // --- State Detection Logic ---
        if (gestureState == GestureState.IDLE) {
            // An event with no changes leaves the state IDLE, and the else branch below then does
            // nothing for it.
            if (event.changes.size > 1) {
                gestureState = GestureState.TRANSFORM
            } else if (event.changes.size == 1) {
                gestureState = GestureState.DRAG
            }
        }

        // --- State-based Action Logic ---
        when (gestureState) {
            GestureState.DRAG -> {
                val curr = event.calculateCentroid(useCurrent = true)
                // The pan delta is how far the centroid of the pressed pointers moved between the
                // previous and current positions; it is zero when there is no current centroid.
                val offset = if (curr == Offset.Unspecified) Offset.Zero else curr - event.calculateCentroid(useCurrent = false)
                coroutineScope.launch { resetOffsetAnimation(scaleAnimatable, offsetXAnimatable, offset, offsetYAnimatable, containerSize) }
            }
            GestureState.TRANSFORM -> {
                val curr = event.calculateCentroidSize(useCurrent = true)
                val prev = event.calculateCentroidSize(useCurrent = false)
                // Ratio of the pointer spread now to the spread before: 100 growing to 120 gives
                // 1.2. A zero on either side gives 1, so nothing divides by zero or collapses the
                // scale.
                val zoomFactor = if (curr == 0f || prev == 0f) 1f else curr / prev
                val curr2 = event.calculateCentroid(useCurrent = true)
                val offset = if (curr2 == Offset.Unspecified) Offset.Zero else curr2 - event.calculateCentroid(useCurrent = false)
                coroutineScope.launch { zoomOffsetAnimation(scaleAnimatable, zoomFactor, offsetXAnimatable, offset, offsetYAnimatable, containerSize) }
            }
            else -> {}
        }

        // --- End of Gesture Detection ---
        val allUp = event.changes.all { !it.pressed }
        // Checked after the action, so the last event's movement is still applied before the
        // gesture is settled.
        if (allUp) {
            // Gesture has ended, launch final animations
            coroutineScope.launch { dismissOnOverscrollAnimation(scaleAnimatable, offsetYAnimatable, dismissThreshold, activity, offsetXAnimatable, containerSize) }
            return
        }
    }
}

/**
 * One gesture of the full-screen viewer as ImageGestureHandler hands it to the gesture detector:
 * runs [gestureObserverCoroutine] on the pointer scope it is invoked with. The null continuation
 * marks the block as not yet started.
 */
class GestureObserverCoroutine(
    private val coroutineScope: CoroutineScope,
    private val scaleAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    private val containerSize: Any?,
    private val dismissThreshold: Float,
    private val activity: Activity?,
    completion: Continuation<*>?
) : suspend (AwaitPointerEventScope) -> Unit {
    /**
     * containerSize is kept as Any? and cast on each call; a value that is not a MutableState
     * throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) = scope.gestureObserverCoroutine(
        coroutineScope, scaleAnimatable, offsetXAnimatable, offsetYAnimatable,
        containerSize as MutableState<IntSize>, dismissThreshold, activity
    )
}
