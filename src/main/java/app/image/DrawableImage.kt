/*
 * Wraps a drawable as an image that is never shareable and has an estimated size of four bytes per
 * pixel. Drawing and equality both go straight to the drawable.
 */
package app.image

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import app.util.height
import app.util.width
import coil3.Image

/** A [Image] backed by a [Drawable]. */
class DrawableImage(
    val drawable: Drawable,
) : Image {

    override val width: Int
        get() = drawable.width

    override val height: Int
        get() = drawable.height

    override val shareable: Boolean
        get() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override val size: Long
        get() {
            val bytesPerPixel = 4L
            // Because bytesPerPixel is a Long, the product is Long. For example, 20 by 10 gives
            // 800. A negative product becomes 0.
            val size = drawable.width * bytesPerPixel * drawable.height
            return if (size >= 0) size else 0
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableImage &&
            drawable == other.drawable
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + shareable.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=$shareable)"
    }
}
