/*
 * Cancels an undo after a failure: it clears the canvas points, marks the image as not loaded,
 * swaps the cards for the loading indicator and shows a short toast.
 */
package app.paywall

import android.view.View
import android.widget.Toast
import com.mineto.wallpaper.DisplayImageActivity

internal suspend fun undoError(activity: DisplayImageActivity) {
    activity.binding.canvas.clearPoints()
    activity.imageLoaded = false
    activity.binding.cardCancel.visibility = View.GONE
    activity.binding.cardUndo.visibility = View.GONE
    activity.binding.loading.visibility = View.VISIBLE
    Toast.makeText(activity, "Error during undo, operation canceled", Toast.LENGTH_SHORT).show()
}
