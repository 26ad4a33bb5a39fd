// Plain stand-in for Jetpack Compose (foundation.shape: RoundedCornerShape), which is a renderer and is not rebuilt: shapes are plain values, nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

/** A rounded rectangle; the stand-in's t0.e_2 makes the same shape for the callers that use that name. */
open class RoundedCornerShape(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) :
    androidx.compose.ui.graphics.Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.value, size.value, size.value, size.value)

/**
 * Stores the percent negated, so these fields hold no dp size here.
 */
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(-percent.toFloat(), -percent.toFloat(), -percent.toFloat(), -percent.toFloat())

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value)
