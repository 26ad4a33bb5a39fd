/*
 * Posts one survey answer as a form submission. It also serves as the Ktor logger for the interior
 * design client.
 */
package app.interior

import android.util.Log
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import io.ktor.http.isSuccess

object SurveyApi : Logger {
    suspend fun submitSurvey(option: String, isOther: Boolean): Boolean {
        // Any exception, such as a failed connection, is caught and turned into false, so callers
        // see only success or failure.
        return try {
            val url = "https://docs.google.com/forms/d/e/YOUR_FORM_ID/formResponse"
            val params = Parameters.build {
                // An answer outside the fixed choices is sent as the other-option marker, plus a
                // second field holding the free text.
                if (isOther) {
                    append("entry.1513820831", "__other_option__")
                    append("entry.1513820831.other_option_response", option)
                } else {
                    append("entry.1513820831", option)
                }
            }
            val response = SurveyHttpClient.lazyClient.value.submitForm(url, params)
            if (response.status.isSuccess()) {
                Log.d("SurveyApi", "Survey submitted successfully")
                true
            } else {
                Log.e("SurveyApi", "Survey submission failed: ${response.status.value}")
                false
            }
        } catch (e: Exception) {
            Log.e("SurveyApi", "Error submitting survey", e)
            false
        }
    }

    /**
     * Ktor log output lands in Logcat at debug level, under the InteriorDesignApi tag.
     */
    override fun log(message: String) {
        Log.d("InteriorDesignApi", message)
    }
}
