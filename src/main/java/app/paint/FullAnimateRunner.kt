/*
 * Animates the value from wherever it is to 1 over 1000 ms, suspending until the animation
 * finishes or is cancelled.
 */
package app.paint

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class FullAnimateRunner(
    private val progressState: Animatable<Float, *>
) {
    suspend fun run() {
        progressState.animateTo(
            1f,
            tween(1000)
        )
    }
}
