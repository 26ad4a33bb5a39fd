/*
 * Takes a completed survey for a SurveyBottomSheet. It casts the five answers to strings and
 * parses the rating to an Int, then logs the values to Analytics and Log. It works out whether the
 * chosen option is an "other" choice and launches SurveySubmitCoroutine on the sheet's
 * lifecycleScope, so submission continues after invoke returns Unit.
 */
package app.survey

import app.analytics.Analytics
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SurveySubmitter(
    val sheet: SurveyBottomSheet,
) : (Any?, Any?, Any?, Any?, Any?) -> Any {

    /**
     * The third argument is fourthAnswer and the fourth is selectedOption, so callers must pass
     * them in that order.
     */
    override fun invoke(
        firstAnswer: Any?,
        secondAnswer: Any?,
        fourthAnswer: Any?,
        selectedOption: Any?,
        rating: Any?,
    ): Any {
        val firstAnswerValue = firstAnswer as String
        val secondAnswerValue = secondAnswer as String
        val selectedOptionValue = selectedOption as String
        val fourthAnswerValue = fourthAnswer as String
        // Any argument that is not a String fails its cast. A rating that is not an integer
        // string, such as "4.5", throws NumberFormatException, whereas "4" gives 4.
        val ratingValue = (rating as String).toInt()

        // Only the lengths of the free-text answers are sent to Analytics; the selected option and
        // the rating are sent as they are.
        Analytics.logEvent(
            "survey_submitted",
            mapOf(
                "first_answer_length" to firstAnswerValue.length,
                "second_answer_length" to secondAnswerValue.length,
                "selected_option" to selectedOptionValue,
                "fourth_answer_length" to fourthAnswerValue.length,
                "rating" to ratingValue
            )
        )
        
        // True only for a non-blank option outside the four listed ones. For example, "Widgets"
        // gives true, while "Color picker" or "" gives false.
        val isOtherOption =
            selectedOptionValue !in listOf(
                "Premium color palettes",
                "Color picker",
                "Save palette",
                "Ad-free experience",
            ) && selectedOptionValue.isNotBlank()

        Log.d("SurveyBottomSheet", "Submitting survey with data: $firstAnswerValue, $secondAnswerValue, $selectedOptionValue, $fourthAnswerValue, $ratingValue")
        Log.d("SurveyBottomSheet", "Is other option: $isOtherOption")
        
        // Start the coroutine to submit the survey
        sheet.lifecycleScope.launch(
            block = SurveySubmitCoroutine(
                firstAnswer = firstAnswerValue,
                secondAnswer = secondAnswerValue,
                fourthAnswer = fourthAnswerValue,
                rating = ratingValue,
                isOtherOption = isOtherOption,
                selectedOption = selectedOptionValue,
                sheet = this@SurveySubmitter.sheet
            )
        )
        
        return Unit
    }
}
