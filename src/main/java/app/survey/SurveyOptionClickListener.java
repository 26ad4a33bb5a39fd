/*
 * Handles the two answers of the survey prompt and logs "survey_shown" with an option_clicked
 * value on each click. Action 0 records "maybe_later" and closes the dialog. Any other action
 * records "yes" and tries to open the survey form in an external viewer, leaving the dialog open.
 */
package app.survey;

import app.analytics.Analytics;
import base.KeyValue;
import collections.MapHelpers;
import fragments.HostFragment;

public final class SurveyOptionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SurveyPromptDialog host;

    public SurveyOptionClickListener(SurveyPromptDialog dialog, int action) {
        this.action = action;
        this.host = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                Analytics.logEvent("survey_shown", MapHelpers.singleEntryMap(new KeyValue("option_clicked", "maybe_later")));
                this.host.close();
                return;
            default:
                HostFragment fragment = this.host;
                Analytics.logEvent("survey_shown", MapHelpers.singleEntryMap(new KeyValue("option_clicked", "yes")));
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://forms.example/survey"));
                try {
                    // A null from resolveActivity means no installed app handles the view intent,
                    // so a short toast is shown instead of launching.
                    if (intent.resolveActivity(fragment.requireHostContext().getPackageManager()) != null) {
                        fragment.launchIntent(intent);
                        return;
                    } else {
                        android.widget.Toast.makeText(fragment.requireHostContext(), "No application can handle this request.", android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (java.lang.Exception exception) {
                    Analytics.logException(exception);
                    android.widget.Toast.makeText(fragment.requireHostContext(), "An error occurred while trying to open the link.", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
