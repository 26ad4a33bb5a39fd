/*
 * Shows a tips bottom sheet with a got-it card and logs the capture_tips screen when its view is
 * made. LayoutHeightListener kind 0 keeps the sheet no taller than 90% of the screen and reads
 * binding, which exists from onCreateView until onDestroyView.
 */
package app.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.analytics.Analytics
import app.binding.TipsBinding
import app.paywall.BottomSheetShowListener
import app.paywall.MultiActionClickListener
import app.ui.BaseSheetFragment
import app.ui.SheetDialog
import com.google.android.material.card.MaterialCardView
import com.mineto.wallpaper.R

class TipsDialogFragment : BaseSheetFragment() {

    var binding: TipsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tips, container, false)
        // As in the feedback sheet, id names the view looked up last, so the exception reports
        // btnGotItFrame only when btnGotIt was found.
        var id = R.id.btnGotIt
        val card = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.btnGotIt)
        if (card != null) {
            id = R.id.btnGotItFrame
            val frame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.btnGotItFrame)
            if (frame != null) {
                val root = view as ConstraintLayout
                binding = TipsBinding(root, card, frame)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Analytics.logScreen("capture_tips")

        // The listener stays registered and runs on each layout pass. With heightPixels 2000 the
        // cap is 1800, so a 2100-pixel root is set to 1800 and laid out again. The next pass finds
        // layoutParams.height already at 1800 and returns.
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutHeightListener(0, this))

        binding!!.card.setOnClickListener(MultiActionClickListener(3, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 4))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
