package app.survey

import android.view.View
import com.mineto.wallpaper.R

/**
 * Asks the user to take the survey: "Maybe later" closes, "Sure" opens the survey form
 * ([SurveyOptionClickListener] 0 and 1).
 */
class SurveyPromptDialog : SimpleBottomSheet() {

    override val layoutRes: Int = R.layout.dialog_survey_prompt

    override fun D(view: View) {
        // Both buttons must exist in the inflated layout; a missing id makes findViewById return
        // null and the setOnClickListener call throws.
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(SurveyOptionClickListener(this, 0))
        view.findViewById<View>(R.id.btn_ok).setOnClickListener(SurveyOptionClickListener(this, 1))
    }
}
