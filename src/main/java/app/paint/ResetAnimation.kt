/*
 * Immediately snaps the value to 0, which cancels any animation running on it, and then clears the
 * flag.
 */
package app.paint

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

class ResetAnimation(
    private val progressState: Animatable<Float, *>,
    private val flagState: MutableState<Boolean>
) {
    suspend fun run() {
        progressState.snapTo(0f)
        flagState.value = false
    }
}
