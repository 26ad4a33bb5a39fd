/*
 * Puts the undone image back on screen: converts cvImage to a bitmap for the canvas, clears its
 * points, makes fadeView opaque and resets the undo UI.
 */
package app.paywall

import android.view.View
import com.mineto.wallpaper.DisplayImageActivity

/**
 * This reads activity.cvImage directly, so it relies on the image already existing, as it does in
 * pointProcessCoroutine's loaded branch.
 */
fun showImageCoroutine2(activity: DisplayImageActivity) {
    with(activity.binding) {
        canvas.setBitmap(activity.cvImage.toBitmap(), false)
        canvas.clearPoints()
        fadeView.alpha = 1f

        activity.isPanning = false
        undoButton.isEnabled = true
        loadingView.visibility = View.GONE
        tutorialView.visibility = View.GONE
    }
}
