// Plain stand-in for Jetpack Compose (animation specs, under the renamed name animationspec.AnimationSpecs), which is a renderer and is not rebuilt: specs are plain values.
package animationspec

import androidx.compose.animation.core.AnimationSpec

object AnimationSpecs {
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, easing: Any?): AnimationSpec<Any?> = AnimationSpec(durationMillis)

    @JvmStatic
    fun spring(mask: Int, visibilityThreshold: Any?): AnimationSpec<Any?> = AnimationSpec()
}
