/*
 * Runs one of several deferred UI actions on the image activity, chosen by kind: a relayout of the
 * content view, a flood fill redrawn onto the canvas, or hiding the canvas cursor.
 */
package app.paywall

import app.analytics.Analytics
import com.mineto.wallpaper.DisplayImageActivity

class DisplayImageRunnable(
    private val activity: DisplayImageActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> activity.binding.contentView.requestLayout()
            1 -> {
                Analytics.log("Current Threshold: ${activity.scaledBrushSize} ${activity.lastPoint}", "FragmentCamera")
                val point = activity.lastPoint
                if (point != null) {
                    // The fill is skipped when no point was recorded; otherwise undo runs first,
                    // then the fill at the last point using the current colour and scaled brush
                    // size.
                    activity.cvImage.undo(true)
                    activity.cvImage.floodFillColor(
                        point,
                        activity.colorComponents,
                        activity.scaledBrushSize
                    )
                    // The filled image is turned back into a bitmap and handed to the canvas.
                    activity.binding.canvas.setBitmap(activity.cvImage.toBitmap(), false)
                }
            }
            2 -> activity.binding.contentView.requestLayout()
            else -> {
                val canvas = activity.binding.canvas
                canvas.showCursor = false
                canvas.invalidate()
            }
        }
    }
}
