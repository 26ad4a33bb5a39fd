// Plain stand-in for Jetpack Compose (ui.graphics.drawscope), which is a renderer and is not rebuilt: a draw scope has a size and records nothing; clip and rotate run their block on the same scope.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path

/** DrawScope: [size] is the area; drawing calls draw nothing. */
interface DrawScope {
    val size: Size

    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size) {}
}

/** The draw scope of a drawWithContent block. */
interface ContentDrawScope : DrawScope {
    fun drawContent() {}
}

/**
 * Runs the block without clipping or rotating, unlike Compose.
 */
inline fun DrawScope.clipPath(path: Path, block: DrawScope.() -> Unit) = block()

inline fun DrawScope.rotate(degrees: Float, block: DrawScope.() -> Unit) = block()
