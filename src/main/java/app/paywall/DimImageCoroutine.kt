/*
 * Used when an undo restored nothing: clears canvas points, dims the undo button to 0.3 alpha
 * while keeping it enabled, and hides the loading and tutorial views.
 */
package app.paywall

import android.view.View
import com.mineto.wallpaper.DisplayImageActivity

fun dimImageCoroutine(activity: DisplayImageActivity) {
    with(activity.binding) {
        canvas.clearPoints()
        undoButton.alpha = 0.3f

        activity.isPanning = false
        undoButton.isEnabled = true
        loadingView.visibility = View.GONE
        tutorialView.visibility = View.GONE
    }
}
