/*
 * Shows the survey as a bottom sheet that tapping outside and pressing back cannot close, with its
 * content drawn by Compose. onCreateView builds appLaunchTracker, onViewCreated then uses it to
 * record that the survey was shown, and afterwards logs a screen view and a shown event.
 */
package app.survey

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.analytics.Analytics
import app.paywall.BottomSheetShowListener
import app.tracking.AppLaunchTracker
import R7.j_2 as BottomSheetDialog
import R7.k_2 as BottomSheetDialogFragment
import app.paywall.ComposeLambda
import q1.n0_2

class SurveyBottomSheet : BottomSheetDialogFragment()  {

    lateinit var appLaunchTracker: AppLaunchTracker

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ) = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener(BottomSheetShowListener(this, this@SurveyBottomSheet, 9))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This must be set here and not later, because onViewCreated reads its sharedPreferences
        // and an unset lateinit would throw.
        appLaunchTracker = AppLaunchTracker(requireContext())
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n0_2.b)
            setContent(ComposeLambda(1, this@SurveyBottomSheet))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is written through apply(), which commits asynchronously, so the UI thread does
        // not wait for the disk write.
        val sharedPref = appLaunchTracker.sharedPreferences.edit()
        sharedPref.putBoolean("survey_shown", true)
        sharedPref.apply()

        Analytics.logScreenView("survey_modal")
        Analytics.logEvent("survey_shown", null)

        // Back key does not dismiss the sheet
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true // Consume event
            }
            false
        }
    }

}
