// Plain stand-in for Jetpack Compose (stringResource and a text composable, under the renamed name app.compose.AppText), which is a renderer and is not rebuilt: the same as u7.a_2.
package app.compose

object AppText {
    @JvmStatic
    fun string(id: Int, composer: F0.o_2): String = u7.a_2.q(id, composer)

    @JvmStatic
    fun text(text: String?, modifier: Any?, color: Any?, fontSize: Any?, lineHeight: Any?, composer: F0.o_2, changed: Int, mask: Int) =
        u7.a_2.c(text, modifier, color, fontSize, lineHeight, composer, changed, mask)
}
