package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.mineto.wallpaper.R

/**
 * Labels of the two-button row that asks for the premium survey: decline, then accept.
 */
object SurveyButtonContent {
    @JvmField
    val firstButtonContent: RowScope.() -> Unit = { Text(text = stringResource(R.string.maybe_later)) }

    @JvmField
    val secondButtonContent: RowScope.() -> Unit = { Text(text = stringResource(R.string.survey_prompt_yes)) }
}
