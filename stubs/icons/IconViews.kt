// Plain stand-in for Jetpack Compose (Image, under the renamed name icons.IconViews), which is a renderer and is not rebuilt: the same as U5.b_2.b.
package icons

object IconViews {
    @JvmStatic
    fun drawIcon(
        painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: F0.o_2, changed: Int, mask: Int,
    ) = U5.b_2.b(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, mask)
}
