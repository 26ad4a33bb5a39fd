// Plain stand-in for Jetpack Compose (ui.draw: drawWithContent), which is a renderer and is not rebuilt: an inert modifier element; its draw block never runs because nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** drawWithContent: [onDraw] would draw around the content; here nothing is drawn. */
fun R0.p_2.drawWithContent(onDraw: ContentDrawScope.() -> Unit): R0.p_2 = c(ModifierElement())
