// Plain stand-in for Jetpack Compose (Animatable, under the renamed name animation.AnimatedValue), which is a renderer and is not rebuilt: every float Animatable the stand-in makes is one of these.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A float Animatable. */
open class AnimatedValue(initialValue: Float) : Animatable<Float, AnimationVector1D>(initialValue)
