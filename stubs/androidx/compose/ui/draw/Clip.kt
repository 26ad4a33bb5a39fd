// Plain stand-in for Jetpack Compose (ui.draw: clip), which is a renderer and is not rebuilt: an inert modifier element.
package androidx.compose.ui.draw

import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Shape

fun R0.p_2.clip(shape: Shape): R0.p_2 = c(ModifierElement())
