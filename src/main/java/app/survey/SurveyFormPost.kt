/*
 * Sends the survey answers as a form post and reports the outcome to the sheet. submit fills a
 * field map, feeds each entry into the object from Ua.p_2(1), and hands the result of J() and the
 * shared client to yc.k_2.y. It then posts a SurveyResultRunnable carrying a result code to the
 * main looper. Because submit suspends, it must be called from a coroutine.
 */
package app.survey

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.analytics.Analytics
import app.wallpaper.util.HttpClientHolder

class SurveyFormPost(
    private val firstAnswer: String,
    private val secondAnswer: String,
    private val fourthAnswer: String,
    private val rating: Number,
    private val isOtherOption: Boolean,
    private val selectedOption: String,
    private val sheet: SurveyBottomSheet,
) {
    suspend fun submit() {
        val logTag = "SurveyBottomSheet"
        val googleFormUrl = "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/formResponse"

        try {
            // The map is mutable so the choice entry can be added below. The rating goes out as
            // text through toString, so 4 becomes "4" and 4.5 becomes "4.5".
            val formFields = mutableMapOf(
                Pair("entry.1440827117", firstAnswer),
                Pair("entry.893129307", secondAnswer),
                Pair("entry.297936794", fourthAnswer),
                Pair("entry.273415719", rating.toString()),
                Pair("entry.1643115167_sentinel", ""),
                Pair("entry.273415719_sentinel", ""),
                Pair("partialResponse", "[null,null,\"-5556804692320301252\"]")
            )
            // The same key takes a marker value when "other" is chosen, with the free text sent
            // under its own key; otherwise selectedOption is sent directly as the answer.
            if (isOtherOption) {
                formFields.put("entry.1643115167", "__other_option__")
                formFields.put("entry.1643115167.other_option_response", selectedOption)
            } else {
                formFields.put("entry.1643115167", selectedOption)
            }

            // If the holder contains another type, this cast throws ClassCastException. The catch
            // below then handles it like a network failure, with result code 2.
            val client = HttpClientHolder.client.value as io.ktor.client.HttpClient
            val formBody = Ua.p_2(1).apply {
                formFields.forEach { (k, v) -> m(k, v) }
            }.J()
            val resp = yc.k_2.y(client, googleFormUrl, formBody)

            // The success branch runs only when H.e_2.n accepts resp.f(). Otherwise the fields a
            // and b of that same value are written to the error log.
            if (H.e_2.n(resp.f())) {
                Log.d(logTag, "Survey submitted successfully")
                Analytics.logEvent("survey_submission_completed", null)

                // Result codes passed to the runnable: 0 for success, 1 for an HTTP error, 2 for
                // an exception. The sheet is dismissed on every path.
                Handler(Looper.getMainLooper()).post(SurveyResultRunnable(sheet, 0))
                sheet.dismiss()
            } else {
                Log.e(logTag, "Survey submission failed - HTTP error: ${resp.f().a} ${resp.f().b}")
                Handler(Looper.getMainLooper()).post(SurveyResultRunnable(sheet, 1))
                sheet.dismiss()
            }
        } catch (e: Exception) {
            Log.e(logTag, "Survey submission failed - Network error", e)
            Handler(Looper.getMainLooper()).post(SurveyResultRunnable(sheet, 2))
            sheet.dismiss()
        }
    }
}
