/*
 * Shows the confirm-reset layout in a dialog. P attaches a BottomSheetShowListener with code 8 to
 * the dialog built by the superclass, and t inflates dialog_confirm_reset. The set view then gets
 * ConfirmClickListener code 0 and the close view gets code 1.
 */
package app.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mineto.wallpaper.R
import app.paywall.BottomSheetShowListener

class ConfirmDialog : R7.k_2() {

    override fun P(bundle: Bundle?): Dialog {
        val dialog = super.P(bundle) as R7.j_2
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 8))
        return dialog
    }

    override fun t(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.dialog_confirm_reset, container, false).apply {
            val closeButton = findViewById<View>(R.id.close)
            val yes = findViewById<View>(R.id.set)

            yes.setOnClickListener(ConfirmClickListener(this@ConfirmDialog, 0))

            closeButton.setOnClickListener(ConfirmClickListener(this@ConfirmDialog, 1))
        }
    }
}
