// Plain stand-in for Jetpack Compose (ui.util: lerp), which is a renderer and is not rebuilt: the plain linear interpolation.
package androidx.compose.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
