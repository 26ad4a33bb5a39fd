package app.ui.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.D1_2
import com.mineto.wallpaper.R

/**
 * The question that opens the premium survey sheet.
 */
object SelectionDialogs {

    /**
     * Asks whether the user will answer the survey: [onDismiss] declines, [onAccept] goes on to
     * the survey itself.
     */
    @JvmStatic
    fun SelectionDialog(onDismiss: () -> Unit, onAccept: () -> Unit, composer: F0.o_2, changed: Int, defaults: Int) {
        // Full width on the sheet background. The 16 dp side padding and 24 dp vertical padding
        // frame the title, the message and the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.sheet_background))
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.survey_prompt_title),
                fontSize = 20.sp,
                color = colorResource(R.color.title_text)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.survey_prompt_message),
                fontSize = 16.sp,
                color = colorResource(R.color.body_text)
            )
            Spacer(Modifier.height(16.dp))
            // The buttons come last, under a 16 dp gap, and receive onDismiss and onAccept
            // unchanged.
            D1_2.SurveyPromptButtons(onDismiss, onAccept)
        }
    }
}
