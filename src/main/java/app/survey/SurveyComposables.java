package app.survey;

import N0.e_2;

/**
 * Holds composable blocks built once at class load; the numeric keys identify each block and must
 * stay unique and stable.
 */
public abstract class SurveyComposables {
    public static final e_2 closeComposable;
    public static final e_2 bodyComposable;

    static {
        SurveyComposeLambda closeIcon = SurveyComposeLambda.closeIconContent;

        e_2 composableLambda = new e_2(closeIcon, false, -1016036679);
        closeComposable = composableLambda;

        ButtonContent content = ButtonContent.BUTTON_CONTENT;

        e_2 composableLambda2 = new e_2(content, false, 1709805820);
        bodyComposable = composableLambda2;

        SurveyComposeLambda content5 = SurveyComposeLambda.surveyBodyContent;
        // The last two blocks are constructed but not stored in any field.
        new e_2(content5, false, 1153224834);

        ButtonContent content6 = ButtonContent.WATCH_AD_CONTENT;
        new e_2(content6, false, -2074990508);
    }
}
