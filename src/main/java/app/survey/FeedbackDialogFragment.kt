/*
 * Shows a feedback bottom sheet whose card and maybe-later text each get a FeedbackClickListener,
 * told apart by 1 and 0. onCreateView builds both the binding and the AppLaunchTracker that
 * onViewCreated uses to reset feedback_count, so onViewCreated depends on onCreateView having
 * returned normally. onDestroyView drops the binding again.
 */
package app.survey

import com.mineto.wallpaper.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.paywall.BottomSheetShowListener
import app.tracking.AppLaunchTracker
import app.ui.BaseSheetFragment
import app.ui.SheetDialog
import app.viewbinding.FeedbackBinding
import com.google.android.material.card.MaterialCardView

class FeedbackDialogFragment : BaseSheetFragment() {
    var binding: FeedbackBinding? = null
    lateinit var appLaunchTracker: AppLaunchTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_feedback, container, false)
        // id tracks the view looked up last, so the exception names the first missing one: it
        // reports tvMaybeLater only if feedbackCard was found.
        var id = R.id.feedbackCard
        val card = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.feedbackCard)
        if (card != null) {
            id = R.id.tvMaybeLater
            val text = ViewBindings.findChildViewById<TextView>(view, R.id.tvMaybeLater)
            if (text != null) {
                this.binding = FeedbackBinding(view as LinearLayout, card, text)
                this.appLaunchTracker = AppLaunchTracker(requireContext())
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editor = appLaunchTracker.sharedPreferences.edit()
        // The count goes back to 0 each time the view is created, and apply writes it to storage
        // in the background.
        editor.putInt("feedback_count", 0)
        editor.apply()
        binding!!.text.setOnClickListener(FeedbackClickListener(this, 0))
        binding!!.card.setOnClickListener(FeedbackClickListener(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 5))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views between onDestroyView and the next onCreateView;
        // any binding!! access in that window throws.
        binding = null
    }
}
