/*
 * Shows the notifications layout in a dialog. P attaches a BottomSheetShowListener with code 7,
 * and t inflates dialog_notifications. The set view gets NotificationsClickListener code 0 and the
 * close view gets code 1. enable decides which wording appears.
 */
package app.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mineto.wallpaper.R
import app.paywall.BottomSheetShowListener

class NotificationsDialog(val enable: Boolean) : R7.k_2() {

    override fun P(bundle: Bundle?): Dialog {
        val dialog = super.P(bundle) as R7.j_2
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 7))
        return dialog
    }

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.dialog_notifications, container, false).apply {
            val closeButton = findViewById<View>(R.id.close)
            val settingsButton = findViewById<View>(R.id.set)
            val titleView = findViewById<TextView>(R.id.notification_message)
            val textView = findViewById<TextView>(R.id.notification_sub)

            settingsButton.setOnClickListener(NotificationsClickListener(this@NotificationsDialog, 0))

            // When enable is false, both texts are replaced with the disable wording. When it is
            // true, the texts from the layout are kept unchanged.
            if (!this@NotificationsDialog.enable) {
                titleView.text = "Disable Notifications"
                textView.text = "To disable notifications, go to Settings and turn off Notifications"
            }

            closeButton.setOnClickListener(NotificationsClickListener(this@NotificationsDialog, 1))
        }
    }
}
