/*
 * Undoes the last action in DisplayImageActivity. Image work runs on the caller's dispatcher, and
 * each view update switches to Main. With an image loaded and the canvas in mode 2 (fill) or -2
 * (erase), the last polygon corner is dropped, one image layer is undone and the polygon is
 * redrawn from the remaining corners. Any other mode only undoes the canvas. With no loaded image,
 * the outcome of cvImage.undo(false) picks between showing the image and dimming the view. Every
 * path except the single-corner case ends with resetStateCoroutine.
 */
package app.paywall

import app.analytics.Analytics
import com.mineto.wallpaper.DisplayImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.Point

suspend fun pointProcessCoroutine(activity: DisplayImageActivity) {
    if (activity.imageLoaded) {
        with(activity.binding) {
            if (canvas.mode == 2 || canvas.mode == -2) {
                try {
                    // With zero or one corner, for example after a single tap, the polygon is
                    // cleared, imageLoaded becomes false, and the early return skips
                    // resetStateCoroutine.
                    if (canvas.getPointCount() <= 1) {
                        canvas.clearPoints()
                        activity.imageLoaded = false
                        activity.cvImage.undo(true)
                        withContext(Dispatchers.Main) {
                            restoreImage(activity)
                        }
                        return
                    }
                    // The canvas drops its last corner before the list is read. Four corners leave
                    // three to redraw.
                    canvas.undo()
                    val points = canvas.getPointList()
                    activity.cvImage.undo(true)
                    // Redrawn whenever corners remain, as a corner tap does, so the polygon keeps
                    // its one layer and the next undo or redo drops that layer, not an earlier one.
                    if (points.isNotEmpty()) {
                        // Canvas coordinates are copied into OpenCV Points in a mutable list for
                        // the fill and erase calls.
                        val pts = points.map { Point(it.x, it.y) }.toMutableList()
                        if (canvas.mode == 2) {
                            activity.cvImage.fillPolygon(pts, activity.colorComponents)
                        } else {
                            activity.cvImage.erasePolygon(pts)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        showImage(activity)
                    }
                } catch (e: Exception) {
                    // Any exception from undo or redraw is logged and then shown through undoError
                    // on Main. The function still continues to the reset at the end.
                    Analytics.logException(e)
                    withContext(Dispatchers.Main) {
                        undoError(activity)
                    }
                }
            } else {
                // Outside the polygon modes, only the canvas stroke is undone, and the image
                // itself is untouched.
                canvas.undo()
                withContext(Dispatchers.Main) {
                    fadeInCanvas(activity)
                }
            }
        }
    } else {
        // cvImage may not be initialized yet
        val image = try {
            activity.cvImage
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // undo(false) is only called when cvImage exists; an uninitialized image counts as not
        // loaded.
        val loaded = image != null && image.undo(false)
        if (loaded) {
            withContext(Dispatchers.Main) {
                showImageCoroutine2(activity)
            }
        } else {
            withContext(Dispatchers.Main) {
                dimImageCoroutine(activity)
            }
        }
    }

    // Re-enables the undo button, hides the loading view and refreshes the undo button state after
    // every outcome above, except the early return.
    withContext(Dispatchers.Main) {
        resetStateCoroutine(activity)
    }
}
