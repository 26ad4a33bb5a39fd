package app.onboarding

import androidx.activity.ComponentActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.region.ui.ViewModelFactory
import app.ui.InputFieldContent
import app.ui.StatusViewModel
import app.ui.WelcomeContent
import com.mineto.wallpaper.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The onboarding survey screen ("What brings you here?") and its answer rows.
 */
object OnboardingSurvey {

    /**
     * Scope of the survey's [StatusViewModel]: the answer is posted while the survey screen is
     * already closing, so the request must outlive the activity.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The answers offered, as string resources; the last one lets the user type their own. */
    private val options = listOf(
        R.string.onboarding_option_repaint,
        R.string.onboarding_option_new_home,
        R.string.onboarding_option_ideas,
        R.string.onboarding_option_professional,
        R.string.survey_reason_other
    )

    /**
     * The survey screen of [androidx.activity.ComponentActivity] hosts: one row per option, Skip
     * and Continue (which posts the answer, if any) both end with [onFinish].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surveyScreen(onFinish: () -> Unit, composer: F0.o_2, changed: Int) {
        // The screen must be composed directly in a ComponentActivity; any other context, a
        // wrapper included, makes this cast throw.
        val activity = LocalContext.current as ComponentActivity
        // Keyed on the activity, so the provider lookup runs again only when the activity changes,
        // not on every recomposition.
        val viewModel = remember(activity) {
            // The factory hands the view model the application-wide scope, so posting the answer
            // is not cancelled when the activity finishes.
            ViewModelProvider(activity, ViewModelFactory(applicationScope))[StatusViewModel::class.java]
        }
        // Collected as state, so the rows recompose when the selection changes; the value may be
        // null.
        val selected = viewModel.selected.collectAsState() as F0.X0_2<String?>
        val customText = viewModel.customText.collectAsState() as F0.X0_2<String>
        // The "other" label in the current locale, the same string as the last entry of options.
        val otherOption = stringResource(R.string.survey_reason_other)
        WelcomeContent(options, otherOption, selected, viewModel, customText, onFinish)
            .invoke(m0.X(0f, 0f, 0f, 0f), composer, changed)
    }

    /**
     * One answer row showing [text]; tapping it selects it through [onSelect]. The "other" row
     * ([isOther]) turns into a text field for [customText] while it is [selected].
     */
    @JvmStatic
    fun editableRow(
        text: String,
        selected: Boolean,
        onSelect: (String) -> Unit,
        customText: String?,
        onCustomTextChange: (String) -> Unit,
        isOther: Boolean,
        composer: F0.o_2,
        changed: Int
    ) {
        val textColor = colorResource(R.color.body_text)
        // The border colour is the only cue that a label row is selected.
        val borderColor = colorResource(if (selected) R.color.outline_border else R.color.skip_border)
        // Role.Button lets accessibility services announce the row as a button. Tapping a row that
        // is already selected calls onSelect again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                .selectable(selected = selected, role = Role.Button, onClick = { onSelect(text) })
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Once the "other" row loses selection, the field gives way to its label, but
            // customText is not cleared here.
            if (isOther && selected) {
                // A null customText shows as an empty field.
                val value = customText.orEmpty()
                // singleLine keeps Enter from adding line breaks to the typed answer.
                BasicTextField(
                    value = value,
                    onValueChange = onCustomTextChange,
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = TextStyle(color = textColor, fontSize = 16.sp),
                    decorationBox = { innerTextField ->
                        val inner = object : kotlin.jvm.functions.Function2<F0.o_2, Int, Unit> {
                            // Draws the editable text where InputFieldContent places it; the
                            // composer and flags passed in are ignored.
                            override fun invoke(composer: F0.o_2, changed: Int) = innerTextField()
                        }
                        InputFieldContent(textColor.a, value).invoke(inner, currentComposer, 0)
                    }
                )
            } else {
                // Same colour and 16sp size as the text field, so switching the "other" row
                // between label and field keeps its text looking alike.
                Text(text = text, color = textColor, fontSize = 16.sp)
            }
        }
    }
}
