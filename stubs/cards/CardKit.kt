// Plain stand-in for Jetpack Compose (material3 Card and cardColors, under the renamed name cards.CardKit), which is a renderer and is not rebuilt: the same as C0.i1_2.
package cards

object CardKit {
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: F0.o_2, changed: Int, mask: Int) =
        C0.i1_2.c(modifier, shape, colors, elevation, content, composer, changed, mask)

    @JvmStatic
    fun cardColors(containerColor: Long, composer: F0.o_2, changed: Int): C0.m = C0.i1_2.h(containerColor, composer, changed)
}
