package app.paywall

import android.view.View
import com.mineto.wallpaper.MainActivity
import kotlinx.coroutines.delay

class HideSelectionActionBarTask(val activity: MainActivity) {

    /**
     * Waits 300 ms before showing navigation and hiding the action bar.
     */
    suspend operator fun invoke() {
        delay(300)
        activity.setNavVisible(true)
        activity.selectionActionBarComposeView.visibility = View.GONE
    }
}
