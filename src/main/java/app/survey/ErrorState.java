package app.survey;

/**
 * Single shared instance marking the survey step that failed.
 */
public final class ErrorState extends SurveyStep {
    public static final ErrorState instance = new ErrorState();
}
