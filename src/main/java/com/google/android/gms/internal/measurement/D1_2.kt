package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import com.facebook.GraphRequest
import com.mineto.wallpaper.R
import java.io.File
import org.json.JSONArray
import work.WorkContinuationImpl

/**
 * Shared statics of the app: Facebook SDK instrument utilities and WorkManager continuation
 * enqueuing, which library code reaches and which do nothing here, and the composables
 * WatchAdOffer and SurveyPromptButtons.
 */
object D1_2 {

    /** Whether a thread runs Facebook SDK code (InstrumentUtility.isSDKRelatedThread); never here. */
    @JvmStatic
    fun isSdkRelatedThread(thread: Thread): Boolean = false

    /** Records a continuation's work in the database before scheduling; does nothing here. */
    @JvmStatic
    fun recordContinuation(database: WorkDatabase, configuration: Configuration, continuation: WorkContinuationImpl) {}

    /** The directory of saved Facebook SDK reports; there is none here. */
    @JvmStatic
    fun reportsDirectory(): File? = null

    /** Uploads reports under a Graph API name, then calls `callback`; sends nothing here. */
    @JvmStatic
    fun sendReports(name: String, reports: JSONArray, callback: GraphRequest.Callback) {}

    /**
     * The watch-ad offer of a premium palette (shown by the palettes sheet over its list): the
     * question, "Cancel" ([onDismiss]) and "Watch Ad" ([onConfirm]).
     */
    @JvmStatic
    fun WatchAdOffer(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: F0.o_2, changed: Int) {
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.watch_ad_title))
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    OutlinedButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                    Button(onClick = onConfirm) {
                        Text(stringResource(R.string.watch_ad))
                    }
                }
            }
        }
    }

    /**
     * Two-button row of the survey prompt: an outlined [first] (decline) and a filled [second]
     * (accept) button, side by side.
     */
    @JvmStatic
    fun SurveyPromptButtons(first: () -> Unit, second: () -> Unit, composer: F0.o_2, changed: Int) {
        app.survey.SurveyComposable(first, second, 1).Content()
    }

    /** [SurveyPromptButtons] for callers composing through the plain API. */
    @JvmStatic
    fun SurveyPromptButtons(first: () -> Unit, second: () -> Unit) {
        app.survey.SurveyComposable(first, second, 1).Content()
    }
}
