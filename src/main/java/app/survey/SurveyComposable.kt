/*
 * Renders the survey's action area in Compose and picks the layout by variant. The two lambdas are
 * never called while composing; they are only handed on as click handlers. In the row layout,
 * contentTitle goes to the outlined first button and contentActions to the filled second button,
 * so the caller decides what each press does.
 */
package app.survey

import com.mineto.wallpaper.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.SurveyButtonContent
import com.google.android.gms.internal.measurement.D1_2

/**
 * Despite their names, contentTitle and contentActions are click callbacks. variant only chooses
 * between the value 0 and every other value.
 */
class SurveyComposable(
    private val contentTitle: () -> Unit,
    private val contentActions: () -> Unit,
    private val variant: Int,
) {

    @Composable
    fun Content() {
        // Variant 0 hands both callbacks to D1_2.SurveyPromptButtons; any other value draws the two-button row
        // below.
        when (variant) {
            0 -> D1_2.SurveyPromptButtons(contentTitle, contentActions)
            else -> Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons carry weight 1f, so they take equal shares of the width the inner
                // row gets, with 12 dp between them. The outer row pads this by 16 dp and centres
                // it.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    OutlinedButton(
                        onClick = contentTitle,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppTheme.colors().primary),
                        border = BorderStroke(1.dp, colorResource(R.color.outline_border)),
                        content = SurveyButtonContent.firstButtonContent,
                    )
                    // The container colour is a fixed ARGB value, so unlike the outlined button's
                    // theme colour it does not follow AppTheme.
                    Button(
                        onClick = contentActions,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF3B3B)),
                        content = SurveyButtonContent.secondButtonContent,
                    )
                }
            }
        }
    }
}
