package app.survey

import android.view.View
import app.analytics.Analytics
import app.paywall.DisplayImageClickListener
import com.mineto.wallpaper.DisplayImageActivity

/**
 * Buttons of the remove-all-paint confirmation: kind 0 (confirm) removes every colour from the
 * editor's photo (as the editor's clear-all action does), any other kind just closes the sheet.
 */
class ConfirmClickListener(
    private val dialog: ConfirmDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                Analytics.logEvent("remove_all_paint_confirmed", null)
                // The editor is taken before close(), so the clear still reaches it after the
                // sheet is gone. Any other host skips the clear.
                val editor = dialog.activity as? DisplayImageActivity
                dialog.close()
                // Reusing the editor's own listener with the same view keeps both clear-all paths
                // identical.
                editor?.let { DisplayImageClickListener(it, 17).onClick(v) }
            }
            else -> dialog.close()
        }
    }
}
