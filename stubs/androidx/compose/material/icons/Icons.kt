// Plain stand-in for Jetpack Compose (material icons), which is a renderer and is not rebuilt: icons are image vectors known by name.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
