/*
 * Shows a bottom sheet with two option buttons. onCreateDialog attaches a show listener to the
 * sheet dialog. onCreateView inflates the layout and wires both buttons to
 * NavigationClickListener, giving each its own action number.
 */
package app.paywall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mineto.wallpaper.R
import sheets.SheetDialog
import sheets.SheetDialogFragment

class OptionsDialogFragment: SheetDialogFragment() {
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast requires the parent class to build a SheetDialog. The show listener gets the
        // dialog, this fragment and mode 1.
        val dialog = super.onCreateDialog(bundle) as SheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))
        return dialog
    }

    /**
     * Both buttons share NavigationClickListener; the second argument picks the action: 0 opens
     * the panorama screen, 1 closes the sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.options_layout, group, false)
        val btnPrivacyPolicy = view.findViewById<View>(R.id.btnPrivacyPolicy)
        btnPrivacyPolicy.setOnClickListener(NavigationClickListener(this,
            0
        ))
        val btnTermsOfUse = view.findViewById<View>(R.id.btnTermsOfUse)
        btnTermsOfUse.setOnClickListener(NavigationClickListener(this,
            1
        ))
        return view
    }
}
