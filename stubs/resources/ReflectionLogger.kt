// Plain stand-in for Jetpack Compose (painterResource, under the renamed name resources.ReflectionLogger), which is a renderer and is not rebuilt: the same as h1.c_2.
package resources

object ReflectionLogger {
    @JvmStatic
    fun load(id: Int, composer: F0.o_2, changed: Int): androidx.compose.ui.graphics.painter.Painter = h1.c_2.s(id, composer, changed)
}
