// Plain stand-in for Jetpack Compose (the cached Warning icon of material icons), which is a renderer and is not rebuilt: [b] caches the built icon.
package G

object o_2 {
    @JvmField
    var b: androidx.compose.ui.graphics.vector.ImageVector? = null
}
