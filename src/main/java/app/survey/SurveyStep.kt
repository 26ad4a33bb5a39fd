package app.survey

/**
 * A step of the interior design sheet: the room (ErrorState), the style (LoadingState) or the
 * palette (EmptyState) picker. Each step is one shared instance.
 */
abstract class SurveyStep
