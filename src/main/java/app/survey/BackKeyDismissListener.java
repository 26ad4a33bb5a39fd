/*
 * Key listener for the survey sheet that treats a released back key as a dismissal: it logs an
 * analytics event, closes the sheet and consumes the key.
 */
package app.survey;

import app.analytics.Analytics;

public final class BackKeyDismissListener implements android.content.DialogInterface.OnKeyListener {
    public final SurveyBottomSheet dialog;

    public BackKeyDismissListener(SurveyBottomSheet surveyBottomSheet) {
        this.dialog = surveyBottomSheet;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(android.content.DialogInterface dialogInterface, int keyCode, android.view.KeyEvent keyEvent) {
        // Back key released
        if (keyCode != android.view.KeyEvent.KEYCODE_BACK || keyEvent.getAction() != android.view.KeyEvent.ACTION_UP) {
            // Other keys, and the key-down half of a back press, return false so normal handling
            // still applies.
            return false;
        }
        Analytics.logEvent("survey_dismissed_back_button", null);
        this.dialog.close();
        return true;
    }
}
