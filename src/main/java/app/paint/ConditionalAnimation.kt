/*
 * Chooses between resetting an animation and playing it to completion, using a boolean flag so
 * that the full run starts only once while the flag stays set.
 */
package app.paint

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConditionalAnimation(
    private val enabled: Boolean,
    private val progressState: Animatable<Float, *>,
    private val scope: CoroutineScope,
    private val flagState: MutableState<Boolean>,
    private val target: Animatable<Float, *>
) {
    suspend fun run() {
        if (!enabled) {
            // Both animations are launched in scope, so this call returns without waiting for
            // them.
            scope.launch {
                ResetAnimation(
                    target, flagState
                ).run()
            }
            return
        }

        // A call made while the flag is already true returns without stopping or relaunching
        // anything, until something clears the flag, as the reset branch does.
        if (flagState.value) return
        flagState.value = true

        progressState.stop()
        scope.launch {
            FullAnimateRunner(
                target
            ).run()
        }
    }
}
