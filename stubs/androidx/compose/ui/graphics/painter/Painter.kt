// Plain stand-in for Jetpack Compose (ui.graphics.painter: Painter), which is a renderer and is not rebuilt: a painter is the resource id it was made from.
package androidx.compose.ui.graphics.painter

/** A painter of drawable resource [id]; nothing is drawn. */
open class Painter(val id: Int)
