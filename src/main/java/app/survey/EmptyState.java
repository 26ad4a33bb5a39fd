package app.survey;

/**
 * Single shared instance marking the survey step with no content.
 */
public final class EmptyState extends SurveyStep {
    public static final EmptyState instance = new EmptyState();
}
