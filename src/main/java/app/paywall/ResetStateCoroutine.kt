/*
 * Ends an undo: clears the panning flag, re-enables undo, hides loading and refreshes the undo
 * button's state.
 */
package app.paywall

import android.view.View
import com.mineto.wallpaper.DisplayImageActivity

/**
 * Called on Main by pointProcessCoroutine after every outcome except the early return.
 */
fun resetStateCoroutine(activity: DisplayImageActivity) {
    with(activity.binding) {
        activity.isPanning = false
        undoButton.isEnabled = true
        loadingView.visibility = View.GONE
        activity.updateUndoButton()
    }
}
