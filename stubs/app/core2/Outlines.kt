// Plain stand-in for internals of Jetpack Compose ui graphics (an outline of a shape, the path it
// may need, and the unspecified size) as the merged library copies in app.core2 and ui.brush
// use them; never reached by a job.
package app.core2

import androidx.compose.ui.geometry.Rect
import geometry.RectSource

/** A shape's outline, with its bounding rectangle. */
abstract class Shape {
    abstract fun getRect(): Rect
}

/**
 * Creates a bare object, not a path.
 */
object ShapeFactory {
    /** A new empty path. */
    @JvmStatic
    fun create(): Any = Any()
}

object ShapeUtils {
    /** Adds a (rounded) rectangle to a path; adds nothing here. */
    @JvmStatic
    fun addRect(path: Any, rect: RectSource) {}
}

object SizeDefaults {
    /** The packed "unspecified" size. */
    const val UNSPECIFIED: Long = 0x7FC00000_7FC00000L
}
