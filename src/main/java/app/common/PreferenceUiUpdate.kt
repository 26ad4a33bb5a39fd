package app.common

import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.dispatch.DispatchTask
import app.paywall.CameraFragment
import app.paywall.ContentLambda
import com.mineto.wallpaper.R

/**
 * Posted to the UI thread once a preference [value] is read. Kind 1: the camera tab's mode picker
 * is put into the fragment's mode_picker view ([value] is the first-launch flag: full screen on the
 * first launch, a dismissable sheet after) and faded in by DispatchTask kind 10, which then shows
 * the hint panel.
 */
class PreferenceUiUpdate(
    private val value: Boolean,
    private val target: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds other than 1 do nothing.
        if (kind == 1) {
            val fragment = target as CameraFragment
            // The view may be gone by the time the flag was read.
            val root: View = fragment.view ?: return
            // Without the picker view there is nothing to fill or fade in, so the update stops.
            val picker = root.findViewById<ComposeView>(R.id.mode_picker) ?: return
            val anchor = fragment.hintPanel
            picker.setContent(ContentLambda(value, fragment, anchor, 1))
            // Posting to the picker makes kind 10 run on a later turn of the UI thread, after
            // setContent has been called.
            picker.post(DispatchTask(fragment, picker, anchor, 10))
        }
    }
}
