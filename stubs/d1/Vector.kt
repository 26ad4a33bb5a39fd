// Plain stand-in for Jetpack Compose (ui.graphics.vector: ImageVector builder and path nodes), which is a renderer and is not rebuilt: a builder collects its paths and builds an image vector known by name.
package d1

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector.Builder; [a] adds a path, [b] builds. */
open class e_2(
    @JvmField val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val paths = ArrayList<List<*>>()

    /**
     * Sizes, tint and paths are dropped here; Compose's build puts them in the image vector.
     */
    fun b(): ImageVector = ImageVector(name)

    companion object {
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fill: Any?) {
            builder.paths.add(pathData)
        }
    }
}

/** PathFillType values; [a] NonZero. */
open class G_2 {
    companion object {
        @JvmField
        val a = 0
    }
}

/** A path node. */
open class PathNode

/** MoveTo. */
open class n_2(@JvmField val x: Float, @JvmField val y: Float) : PathNode()

/** LineTo. */
open class m(@JvmField val x: Float, @JvmField val y: Float) : PathNode()

/** RelativeHorizontalTo. */
open class t_2(@JvmField val dx: Float) : PathNode()

/** RelativeVerticalTo. */
open class z_2(@JvmField val dy: Float) : PathNode()

/** Close holder: [c] the close node. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode()
}

/** A vector state kept by a merged helper. */
open class f_2
