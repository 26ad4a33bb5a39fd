package app.paywall

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import app.bridge.MultiAdapter
import app.overlay.CanvasImage
import com.mineto.wallpaper.DisplayImageActivity

/**
 * Once laid out, sizes the canvas to [width] while keeping the bitmap's aspect ratio
 * and shows a scaled copy of the bitmap on it.
 */
public class ImageLayoutListener(
    public val activity: DisplayImageActivity,
    public val bitmap: Bitmap,
    public val width: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The listener removes itself first so resizing the canvas below does not call it again.
     */
    override fun onGlobalLayout() {
        val binding = this.activity.binding
        binding.canvas.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        // Height keeps the aspect ratio: a 2000×1000 bitmap at width 1080 gives 1080 / 2.0 = 540.
        val scaledHeight = (width.toFloat() / (bitmapWidth / bitmapHeight)).toInt()
        val layoutParams = this.activity.binding.canvas.layoutParams
        layoutParams.width = width
        layoutParams.height = scaledHeight
        this.activity.binding.canvas.layoutParams = layoutParams
        val canvasBitmap =
            Bitmap.createScaledBitmap(this.bitmap, width, scaledHeight, true)
        this.activity.binding.canvas.setBitmap(canvasBitmap, true)
        this.activity.cvImage =
            CanvasImage(canvasBitmap)
        // Strokes and taps reach the editor only once there is an image to paint.
        this.activity.binding.canvas.listener = MultiAdapter(this.activity)
        this.activity.updateUndoButton()
        // The scaled copy is recycled right after being handed to the canvas and CanvasImage, so
        // neither may keep this exact bitmap.
        canvasBitmap.recycle()
    }
}
