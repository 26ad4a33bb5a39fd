// Plain stand-in for Jetpack Compose (material icons, filled), which is a renderer and is not rebuilt: icons are image vectors known by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")
val Icons.Filled.Star: ImageVector get() = ImageVector("Filled.Star")
val Icons.Filled.StarBorder: ImageVector get() = ImageVector("Filled.StarBorder")
