// Plain stand-in for Jetpack Compose (ui.res painterResource), which is a renderer and is not rebuilt: the painter is the resource id; nothing is drawn.
package h1

import androidx.compose.ui.graphics.painter.Painter

object c_2 {
    /** painterResource. */
    @JvmStatic
    fun s(id: Int, composer: F0.o_2, changed: Int): Painter = Painter(id)
}
