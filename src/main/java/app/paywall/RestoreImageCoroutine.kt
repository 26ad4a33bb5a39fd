/*
 * Redraws the canvas from the cvImage snapshot and resets the overlay, panning, undo button and
 * hint.
 */
package app.paywall

import android.view.View
import com.mineto.wallpaper.DisplayImageActivity

internal suspend fun restoreImage(activity: DisplayImageActivity) {
    activity.binding.canvas.setBitmap(activity.cvImage.toBitmap(), false)
    // The cards are swapped for the loading indicator only while the cancel card is showing.
    if (activity.binding.cardCancel.visibility == View.VISIBLE) {
        activity.binding.cardCancel.visibility = View.GONE
        activity.binding.cardUndo.visibility = View.GONE
        activity.binding.loading.visibility = View.VISIBLE
    }
    activity.binding.overlay.alpha = 1.0f
    activity.isPanning = false
    activity.binding.undoButton.isEnabled = true
    activity.binding.hint.visibility = View.GONE
    activity.updateUndoButton()
}
