package app.survey;

/**
 * Single shared instance marking the survey step still loading.
 */
public final class LoadingState extends SurveyStep {
    public static final LoadingState instance = new LoadingState();
}
