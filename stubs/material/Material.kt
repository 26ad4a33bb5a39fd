// Plain stand-in for Jetpack Compose (the theme colours local, under the renamed names material.*), which is a renderer and is not rebuilt: the colours are plain packed values that only matter for drawing.
package material

import androidx.compose.runtime.CompositionLocal

/** The theme colours, packed as the runtime packs colours. */
open class ThemeColors {
    @JvmField val primary: Long = Y0.k_2.d(0xFF000000L)
    @JvmField val background: Long = Y0.k_2.d(0xFFFFFFFFL)
    @JvmField val surfaceColor: Long = Y0.k_2.d(0xFFFFFFFFL)
    @JvmField val cardBackground: Long = Y0.k_2.d(0xFFF5F5F5L)
    @JvmField val contentColor: Long = Y0.k_2.d(0xFF000000L)
    @JvmField val foreground: Long = Y0.k_2.d(0xFF000000L)
    @JvmField val textColor: Long = Y0.k_2.d(0xFF000000L)
}

/** The theme's locals: [colors]. */
object ThemeLocals {
    @JvmField
    val colors: CompositionLocal<ThemeColors> = CompositionLocal { ThemeColors() }
}
