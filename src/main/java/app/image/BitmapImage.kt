/*
 * Wraps a bitmap as an image that draws at the canvas origin without scaling and reports its
 * memory footprint in bytes. It is always marked shareable. Equality depends only on the wrapped
 * bitmap.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import coil3.Image

/** A [Image] backed by a [Bitmap]. */
class BitmapImage(
    val bitmap: Bitmap,
) : Image {

    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override val size: Long
        get() {
            // A recycled bitmap throws IllegalStateException instead of reporting a size.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }

            return try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                val config = bitmap.config
                val bytesPerPixel = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                (bitmap.width * bitmap.height * bytesPerPixel).toLong()
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapImage &&
            bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        // Shareable is constant here, so the hash stays consistent with equals, which compares
        // only the bitmap.
        result = 31 * result + shareable.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=$shareable)"
    }
}
