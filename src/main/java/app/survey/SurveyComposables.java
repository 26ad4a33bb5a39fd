package app.survey;

import lambdas.ComposableBlock;

/**
 * Holds composable blocks built once at class load; the numeric keys identify each block and must
 * stay unique and stable.
 */
public abstract class SurveyComposables {
    public static final ComposableBlock closeComposable;
    public static final ComposableBlock bodyComposable;

    static {
        SurveyComposeLambda closeIcon = SurveyComposeLambda.closeIconContent;

        ComposableBlock composableLambda = new ComposableBlock(closeIcon, false, -1016036679);
        closeComposable = composableLambda;

        ButtonContent content = ButtonContent.BUTTON_CONTENT;

        ComposableBlock composableLambda2 = new ComposableBlock(content, false, 1709805820);
        bodyComposable = composableLambda2;

        SurveyComposeLambda content5 = SurveyComposeLambda.surveyBodyContent;
        // The last two blocks are constructed but not stored in any field.
        new ComposableBlock(content5, false, 1153224834);

        ButtonContent content6 = ButtonContent.WATCH_AD_CONTENT;
        new ComposableBlock(content6, false, -2074990508);
    }
}
