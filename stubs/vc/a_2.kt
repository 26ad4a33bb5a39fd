// Plain stand-in for Jetpack Compose (ui.res vectorResource), which is a renderer and is not rebuilt: the image vector is known by its resource id; nothing is drawn.
package vc

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** ImageVector.vectorResource. */
    @JvmStatic
    fun t(id: Int, composer: F0.o_2): ImageVector = ImageVector("res:$id")
}
