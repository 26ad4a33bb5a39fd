/*
 * Draws a rotating, multi-colour gradient backdrop whose visible area shrinks into a rounded box
 * as a progress value rises. It runs as a draw callback and reads the current angle and progress
 * on each call, so changes to either Animatable show up on the next draw. A clip path is built
 * first, and everything is then drawn inside a rotation about the canvas centre.
 */
package app.paint

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.util.lerp

class SpinnerDrawer(
    private val progressState: Animatable<Float, *>,
    private val angleState: Animatable<Float, *>,
    private val colorA: Color,
    private val colorB: Color,
    private val colorC: Color,
    private val colorD: Color,
    private val colorE: Color,
    private val colorF: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val angle =
            angleState.value
        val progress =
            progressState.value
        val width = drawScope.size.width
        val height = drawScope.size.height
        // At progress 1 the clip is a square whose side is 90% of the width; for example, a
        // 400x800 canvas ends at 360x360.
        val endSide = width * 0.9f
        val clipWidth = lerp(width, endSide, progress)
        val clipHeight = lerp(height, endSide, progress)
        // The corner radius grows from 0 to 48 pixels with progress, so at progress 0 the clip
        // covers the whole canvas with square corners.
        val cornerRadius = lerp(0f, 48f, progress)

        // Clip to a rounded rect that shrinks with progress, then draw the rotated gradients inside it
        val path = Path()
        // The clip is centred horizontally but sits a third of the spare height from the top: for
        // height 800 and clip height 360, the top is (800-360)/3, about 146.7.
        path.addRoundRect(
            RoundRect(
                Rect(Offset((width - clipWidth) / 2f, (height - clipHeight) / 3), Size(clipWidth, clipHeight)),
                CornerRadius(cornerRadius, cornerRadius)
            )
        )

        drawScope.clipPath(path) {
            rotate(angle) {
                // The gradient square is 2.2 times the larger side, so it still covers the canvas
                // when rotated about the centre at any angle; for 400x800 its side is 1760.
                val diameter = maxOf(width, height) * 2.2f

                val gradientSize = Size(diameter, diameter)
                val halfWidth = width / 2f
                val halfHeight = height / 2f
                // This centres the square on the canvas: topLeft = (200-880, 400-880) = (-680,
                // -480) for a 400x800 canvas.
                val topLeft = Offset(
                    -gradientSize.width / 2f + halfWidth, -gradientSize.height / 2f + halfHeight
                )

                // The base layer is a diagonal two-colour gradient across the whole square; the
                // radial layers after it fade to transparent, so they tint it without hiding it.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(colorA, colorB),
                        start = Offset(topLeft.x, topLeft.y),
                        end = Offset(topLeft.x + gradientSize.width, topLeft.y + gradientSize.height)
                    ),
                    topLeft = topLeft,
                    size = gradientSize
                )
                // This glow is centred at x = 0, the canvas's left edge, and not offset from
                // halfWidth like the others; its radius is 70% of the width.
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(colorC, Color.Transparent),
                        center = Offset(0f, halfHeight - gradientSize.height * 0.15f),
                        radius = 0.7f * width
                    ),
                    topLeft = topLeft,
                    size = gradientSize
                )
                // The remaining glow centres are offsets from the canvas centre, scaled by the
                // square's side, while their radii scale only with the width.
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(colorD, Color.Transparent),
                        center = Offset(
                            gradientSize.width * 0.25f + halfWidth,
                            halfHeight - gradientSize.height * 0.25f
                        ),
                        radius = 1.5f * width
                    ),
                    topLeft = topLeft,
                    size = gradientSize
                )
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(colorE, Color.Transparent),
                        center = Offset(
                            halfWidth - gradientSize.width * 0.2f,
                            gradientSize.height * 0.05f + halfHeight
                        ),
                        radius = width * 0.9f
                    ),
                    topLeft = topLeft,
                    size = gradientSize
                )
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(colorF, Color.Transparent),
                        center = Offset(
                            gradientSize.width * 0.15f + halfWidth,
                            gradientSize.height * 0.2f + halfHeight
                        ),
                        radius = width * 1.0f
                    ),
                    topLeft = topLeft,
                    size = gradientSize
                )
            }
        }
    }
}
