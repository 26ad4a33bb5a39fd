// Plain stand-in for Jetpack Compose (ui.res stringResource and the text composables merged into u7.a_2), which is a renderer and is not rebuilt: strings come from the host's resources; a text composable records its text.
package u7

import androidx.compose.runtime.ComposerImpl

object a_2 {
    /** stringResource. */
    @JvmStatic
    fun q(id: Int, composer: F0.o_2): String = ComposerImpl.of(composer).composition.context.getString(id)

    /** A text with style arguments. */
    @JvmStatic
    fun b(
        text: String?, modifier: Any?, color: Any?, textAlign: Any?, overflow: Int, fontSize: Any?, lineHeight: Any?,
        letterSpacing: Any?, composer: F0.o_2, changed: Int, mask: Int,
    ) = text(text, modifier, composer)

    /** A text with colour and sizes. */
    @JvmStatic
    fun c(text: String?, modifier: Any?, color: Any?, fontSize: Any?, lineHeight: Any?, composer: F0.o_2, changed: Int, mask: Int) =
        text(text, modifier, composer)

    /** A title text. */
    @JvmStatic
    fun d(
        text: String?, modifier: Any?, color: Any?, textAlign: Any?, overflow: Int, fontSize: Any?, lineHeight: Any?,
        letterSpacing: Any?, composer: F0.o_2, changed: Int, mask: Int,
    ) = text(text, modifier, composer)

    /**
     * Every style argument is dropped, while Compose's Text applies colour, sizes, alignment and
     * overflow.
     */
    private fun text(text: String?, modifier: Any?, composer: F0.o_2) {
        val c = ComposerImpl.of(composer)
        c.node(0x54657874, modifier) { c.text(text) }
    }
}
