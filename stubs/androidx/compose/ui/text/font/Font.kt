// Plain stand-in for Jetpack Compose (ui.text.font), which is a renderer and is not rebuilt: fonts are the resource ids and weights they name; nothing is loaded.
package androidx.compose.ui.text.font

/** A font weight (100..900). */
data class FontWeight(val weight: Int) {
    companion object {
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}

/** A font in resource [resId]. */
data class Font(val resId: Int, val weight: FontWeight = FontWeight(400))

/** A family of fonts. */
open class FontFamily(val fonts: List<Font>)

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList())
