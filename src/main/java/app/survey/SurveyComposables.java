/*
 * Builds compose wrappers around the survey lambdas and button contents when the class loads; only
 * the close and body wrappers are kept in static fields.
 */
package app.survey;

import N0.e_2;

public abstract class SurveyComposables {
    public static final e_2 closeComposable;
    public static final e_2 bodyComposable;

    static {
        closeComposable = new e_2(SurveyComposeLambda.closeIconContent, false, -1016036679);

        bodyComposable = new e_2(ButtonContent.BUTTON_CONTENT, false, 1709805820);

        new e_2(SurveyComposeLambda.surveyBodyContent, false, 1153224834);

        new e_2(ButtonContent.WATCH_AD_CONTENT, false, -2074990508);
    }
}
