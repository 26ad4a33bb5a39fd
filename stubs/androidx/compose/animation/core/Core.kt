// Plain stand-in for Jetpack Compose (animation.core: Animatable, tween, easing), which is a renderer and is not rebuilt: an animation waits its duration on the caller's coroutine and then lands on its target; values are states, so readers recompose.
package androidx.compose.animation.core

import androidx.compose.runtime.SnapshotState
import kotlinx.coroutines.delay

/** An easing curve. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }
/**
 * Linear here; Compose's FastOutSlowInEasing is the cubic Bézier (0.4, 0, 0.2, 1), and tween drops
 * its easing.
 */
val FastOutSlowInEasing: Easing = Easing { it }

/** An animation spec of [durationMillis]. */
open class AnimationSpec<T>(val durationMillis: Int = 300, val delayMillis: Int = 0)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): AnimationSpec<T> =
    AnimationSpec(durationMillis, delayMillis)

/** The one-dimensional animation vector. */
open class AnimationVector1D(val value: Float)

/** An animatable value: [animateTo] waits the spec's duration, then the value is the target. */
open class Animatable<T, V>(initialValue: T) {
    private val state = SnapshotState(initialValue)

    val value: T
        get() = state.value

    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = AnimationSpec()) {
        this.targetValue = targetValue
        delay((animationSpec.delayMillis + animationSpec.durationMillis).toLong())
        state.value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun stop() {}
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = animation.AnimatedValue(initialValue)
