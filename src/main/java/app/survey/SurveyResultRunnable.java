package app.survey;

import com.mineto.wallpaper.R;
import android.widget.Toast;

/**
 * The toast that reports a survey submission (0 sent, 1 refused, 2 failed).
 * Shows a short toast on the survey sheet's host; action 0 uses one string, every other action the
 * same second string.
 */
public final class SurveyResultRunnable implements Runnable {
    public final int action;
    public final SurveyBottomSheet host;

    public SurveyResultRunnable(SurveyBottomSheet surveyBottomSheet, int action) {
        this.action = action;
        this.host = surveyBottomSheet;
    }

    @Override
    public final void run() {
        // Action 1 and every other action share the survey_submit toast, so a refused and a failed
        // submission look the same to the user. A separate message for 2 would need its own case.
        switch (this.action) {
            case 0:
                Toast.makeText(this.host.requireHostContext(), this.host.stringOf(R.string.survey_type_answer), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this.host.requireHostContext(), this.host.stringOf(R.string.survey_submit), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this.host.requireHostContext(), this.host.stringOf(R.string.survey_submit), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
