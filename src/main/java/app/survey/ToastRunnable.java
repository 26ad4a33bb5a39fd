package app.survey;

import com.mineto.wallpaper.R;
import android.widget.Toast;

/**
 * Shows a short toast on the survey sheet's host; action 0 uses one string, every other action the
 * same second string.
 */
public final class ToastRunnable implements Runnable {
    public final int action;
    public final SurveyBottomSheet host;

    public ToastRunnable(SurveyBottomSheet surveyBottomSheet, int action) {
        this.action = action;
        this.host = surveyBottomSheet;
    }

    @Override
    public final void run() {
        int action = this.action;
        SurveyBottomSheet surveyBottomSheet = this.host;
        switch (action) {
            case 0:
                Toast.makeText(surveyBottomSheet.requireHostContext(), surveyBottomSheet.stringOf(R.string.survey_type_answer), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(surveyBottomSheet.requireHostContext(), surveyBottomSheet.stringOf(R.string.survey_submit), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(surveyBottomSheet.requireHostContext(), surveyBottomSheet.stringOf(R.string.survey_submit), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
