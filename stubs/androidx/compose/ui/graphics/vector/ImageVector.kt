// Plain stand-in for Jetpack Compose (ui.graphics.vector: ImageVector), which is a renderer and is not rebuilt: an image vector is its name only.
package androidx.compose.ui.graphics.vector

/** A vector image known by [name]; nothing is drawn. */
open class ImageVector(val name: String)
