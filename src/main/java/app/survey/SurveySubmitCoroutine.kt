package app.survey

import kotlinx.coroutines.CoroutineScope

/**
 * Posts the premium survey's answers through [SurveyFormPost]: [firstAnswer], [secondAnswer]
 * and [fourthAnswer] are the three free-text answers, [selectedOption] the reason picked (or the
 * user's own reason when [isOtherOption]) and [rating] the stars given.
 */
class SurveySubmitCoroutine(
    private val firstAnswer: String,
    private val secondAnswer: String,
    private val fourthAnswer: String,
    private val rating: Number,
    private val isOtherOption: Boolean,
    private val selectedOption: String,
    private val sheet: SurveyBottomSheet
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. Each invocation builds a new SurveyFormPost and calls submit, so
     * running the block twice submits twice.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        SurveyFormPost(
            firstAnswer = firstAnswer,
            secondAnswer = secondAnswer,
            fourthAnswer = fourthAnswer,
            rating = rating,
            isOtherOption = isOtherOption,
            selectedOption = selectedOption,
            sheet = sheet
        ).submit()
    }
}
