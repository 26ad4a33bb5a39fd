// Plain stand-in for Jetpack Compose (animation.core internals: updateTransition, animateFloat, tween specs, converters), which is a renderer and is not rebuilt: a transition is always settled at its target state.
package f0

import androidx.compose.runtime.SnapshotState

/** A settled transition: [c] its current state, [d] its target state, [f] nothing to do. */
open class Transition(target: Any?) {
    @JvmField
    val d: F0.b0_2<Any?> = SnapshotState<Any?>(target)

    fun c(): Any? = d.value

    fun f() {}
}

/** A transition animation: [h] its value. */
open class TransitionValue(value: Any?) {
    @JvmField
    val h: F0.b0_2<Any?> = SnapshotState<Any?>(value)
}

/** TransitionKt: [d] updateTransition, [c] animateValue. */
object p0_2 {
    @JvmStatic
    fun d(targetState: Any?, label: String?, composer: F0.o_2, changed: Int, mask: Int): Transition =
        androidx.compose.runtime.ComposerImpl.of(composer).remember(0x5472616e, emptyArray()) { Transition(targetState) }
            .also { it.d.value = targetState }

    /**
     * Jumps straight to the target; Compose animates toward it.
     */
    @JvmStatic
    fun c(transition: Transition, initialValue: Any?, targetValue: Any?, spec: Any?, converter: Any?, composer: F0.o_2, changed: Int): TransitionValue =
        TransitionValue(targetValue)
}

/** The Float converter holder. */
object s0_2 {
    @JvmField
    val a: Any = Any()
}

/** AnimationSpecKt: [n] tween(duration, delay, easing). */
object e_2 {
    /**
     * Easing is ignored, unlike Compose's tween.
     */
    @JvmStatic
    fun n(durationMillis: Int, mask: Int, easing: Any?): androidx.compose.animation.core.AnimationSpec<Any?> =
        androidx.compose.animation.core.AnimationSpec(durationMillis)
}

/** EasingKt: [a] FastOutSlowIn. */
object z_2 {
    @JvmField
    val a: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}
