package app.core2

import androidx.compose.ui.geometry.Rect
import geometry.RectSource
import shapes.RectChecks

class SourceHolder(
    val source: RectSource
) : Shape() {

    // A path is built only when the source cannot be drawn as a simple rectangle.
    val builder = if (!RectChecks.isSimple(source)) {
        ShapeFactory.create().also { ShapeUtils.addRect(it, source) }
    } else {
        null
    }

    /**
     * Each call returns a new Rect copied from the source edges.
     */
    override fun getRect(): Rect = Rect(source.left, source.top, source.right, source.bottom)

    /**
     * builder is derived from source, so comparing source alone is enough.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceHolder) return false
        return source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
