/*
 * Wraps a Rect as a Shape; getRect returns that same instance, and equality and hashing follow the
 * rectangle.
 */
package app.core2

import androidx.compose.ui.geometry.Rect

class BoundsHolder(
    val bounds: Rect
) : Shape() {

    override fun getRect(): Rect = bounds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundsHolder) return false
        return bounds == other.bounds
    }

    override fun hashCode(): Int {
        return bounds.hashCode()
    }
}
