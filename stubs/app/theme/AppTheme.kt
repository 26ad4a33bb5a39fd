// Plain stand-in for Jetpack Compose (the app's Compose theme: its colours and theme wrappers), which is a renderer and is not rebuilt: the wrappers run their content with the theme colours provided; the colours only matter for drawing, which never happens.
package app.theme

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import material.ThemeColors
import material.ThemeLocals

/** The theme: [colors] for the app's callers, the wrappers run their content. */
object AppTheme {
    /** The theme colours at [composer]. */
    @JvmStatic
    fun colors(composer: F0.o_2): ThemeColors = composer.k(ThemeLocals.colors) as ThemeColors

    /** The theme colours, for plain callers. */
    fun colors(): Palette = Palette(ThemeLocals.colors.current)

    @JvmStatic
    fun apply(content: Any?, composer: F0.o_2, changed: Int) = run(content, composer)

    @JvmStatic
    fun render(content: Any?, composer: F0.o_2, changed: Int) = run(content, composer)

    @JvmStatic
    fun content(content: Any?, composer: F0.o_2, changed: Int) = run(content, composer)

    @JvmStatic
    fun wrap(content: Any?, composer: F0.o_2, changed: Int) = run(content, composer)

    operator fun invoke(content: () -> Unit) = content()

    private fun run(content: Any?, composer: F0.o_2) {
        ComposerImpl.of(composer).provide(listOf(ThemeLocals.colors to ThemeColors())) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(composer, 6)
        }
    }

    /** The theme colours as colour values. */
    class Palette(colors: ThemeColors) {
        val primary = Color(colors.primary)
        val background = Color(colors.background)
        val textColor = Color(colors.textColor)
    }
}
