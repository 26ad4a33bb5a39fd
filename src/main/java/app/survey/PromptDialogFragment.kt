/*
 * Shows a bottom sheet from fragment_sheet_btn whose OK and Cancel buttons both go through
 * PermissionSettingsClickListener. It implements PermissionDialog and AppSettingsDialog by passing
 * calls on to requireContext and startActivity.
 */
package app.survey

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.paywall.BottomSheetShowListener
import app.ui.BaseSheetFragment
import app.ui.SheetDialog
import com.mineto.wallpaper.R

/**
 * Bottom sheet with OK and Cancel buttons; both use PermissionSettingsClickListener, told apart
 * by the second argument, 0 for cancel and 1 for OK (open this app's settings).
 */
class PromptDialogFragment : BaseSheetFragment(), PermissionDialog, AppSettingsDialog {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sheet_btn, container, false)

        val ok = view.findViewById<View>(R.id.btn_ok)
        val cancel = view.findViewById<View>(R.id.btn_cancel)

        cancel.setOnClickListener(PermissionSettingsClickListener(this, 0))

        ok.setOnClickListener(PermissionSettingsClickListener(this, 1))

        return view
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this call
     * works only while the fragment is added.
     */
    override fun requireHostContext(): Context = requireContext()

    override fun launchIntent(intent: Intent) = startActivity(intent)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 3))
        return dialog
    }
}
