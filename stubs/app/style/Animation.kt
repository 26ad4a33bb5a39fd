// Joins for invented names of Compose animation as merged library copies use them (the ripple
// state layer in app.overlay): Animatable is the Compose stand-in's float Animatable, TweenSpec a
// tween spec, Easings the standard easing; SnapshotRestore (restoring a draw state's size after a
// clip) is plain, as only library cases reach it.
package app.style

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

typealias Animatable = animation.AnimatedValue

/** A float Animatable starting at [initialValue]. */
fun animatableOf(initialValue: Float): Animatable = animation.AnimatedValue(initialValue)

/** A tween of [durationMillis] with [easing]. */
fun TweenSpec(durationMillis: Int, easing: Easing): AnimationSpec<Float> = tween(durationMillis, 0, easing)

object Easings {
    /** The standard (fast-out, slow-in) easing. */
    @JvmField
    val standard: Easing = FastOutSlowInEasing
}

object SnapshotRestore {
    /** Restores a draw state saved before a clip; does nothing here. */
    @JvmStatic
    fun restore(state: Any?, previousSize: Long) {}
}
