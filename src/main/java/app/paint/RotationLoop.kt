/*
 * Spins an angle forever, adding a full turn every three seconds at constant speed. It ends only
 * when the calling coroutine is cancelled.
 */
package app.paint

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class RotationLoop(private val angleState: Animatable<Float, *>) {
    suspend fun run() {
        while (true) {
            val target =
                angleState.value + 360f
            angleState.animateTo(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = 3000, easing = LinearEasing
                )
            )
        }
    }
}
