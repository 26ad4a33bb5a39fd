/*
 * Dismiss callback for the survey sheet that logs an analytics event and then closes the dialog.
 * Action 0 logs "survey_dismissed" and any other action logs "feedback_prompt_dismissed". The two
 * prompts close the same way but can be told apart in analytics.
 */
package app.survey;

import app.analytics.Analytics;
import base.UnitValue;
import functions.NoArgFunction;

public final class SurveyDismissAction implements NoArgFunction {
    public final int action;
    public final SurveyBottomSheet dialog;

    public SurveyDismissAction(SurveyBottomSheet surveyBottomSheet, int action) {
        this.action = action;
        this.dialog = surveyBottomSheet;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Analytics.logEvent("survey_dismissed", null);
                this.dialog.close();
                break;
            default:
                Analytics.logEvent("feedback_prompt_dismissed", null);
                this.dialog.close();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
