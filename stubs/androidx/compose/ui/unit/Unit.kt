// Plain stand-in for Jetpack Compose (ui.unit under its real names: Dp, sp, IntSize, Density), which is a renderer and is not rebuilt: plain values, nothing is measured.
package androidx.compose.ui.unit

typealias Density = M1.c_2
typealias IntSize = M1.l

/** A length in dp. */
@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** A text size in sp. */
@JvmInline
value class TextUnit(val value: Float)

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
