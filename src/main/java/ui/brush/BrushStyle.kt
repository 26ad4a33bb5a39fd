/*
 * Pairs a shape with an alpha as a brush whose size is always unspecified.
 */
package ui.brush

import app.core2.Shape
import app.core2.SizeDefaults

data class BrushStyle(override val value: Shape, override val alpha: Float) : Brush {
    override val size: Long
        get() = SizeDefaults.UNSPECIFIED
}
