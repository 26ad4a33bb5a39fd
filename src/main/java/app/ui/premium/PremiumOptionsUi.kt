/*
 * Builds a survey sheet in Compose with three free-text questions, a single-choice list of reasons
 * whose "other" entry takes typed text, and a star rating, and hands every answer to a caller's
 * callback. surveyScreen owns all answers as remembered MutableState and passes current values
 * down to selectableOption and ratingBar, which report changes back through lambdas that write
 * that state. On submit, the chosen reason becomes either its label or the typed "other" text, the
 * rating becomes a decimal string, and onSubmit receives use, missing, improve, reason, rating in
 * that order, which differs from the on-screen order. PremiumOptionsUi forwards Java callers to
 * ratingBar and surveyScreen, casting the untyped onSubmit to the five-string callback.
 */
package app.ui.premium

import com.mineto.wallpaper.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The family declares only a Bold face, so text that asks for FontWeight.Medium, like the option
 * labels, is matched to this same bold file.
 */
private val surveyFont = FontFamily(Font(R.font.app_font_bold, FontWeight.Bold))

/**
 * Keeps no state of its own: the caller decides isSelected and textFieldValue, and this row only
 * reports a click by option.id and text edits through the two callbacks.
 */
@Composable
fun selectableOption(
    option: SelectionOption,
    isSelected: Boolean,
    onOptionSelected: (String) -> Unit,
    textFieldValue: String,
    onTextChanged: (String) -> Unit
) {
    // The whole column is the click target with Role.Checkbox, so tapping the label or the blank
    // space also calls onOptionSelected(option.id); tapping the row that is already selected sends
    // the same id again and changes nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                role = Role.Checkbox,
                onClick = { onOptionSelected(option.id) }
            )
            .padding(vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF000000),
                uncheckedColor = Color(0xFFDFDFDF),
                checkmarkColor = Color(0xFFB8EE30)
            )
            // With onCheckedChange null the Checkbox only displays isSelected and takes no clicks
            // itself, so a tap on it reaches the parent selectable and is handled exactly once.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                colors = colors
            )
            Spacer(Modifier.width(12.dp))
            // Only options with hasTextInput get an inline field after their label; in
            // surveyScreen that is the "other" entry alone.
            if (option.hasTextInput) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = option.text,
                        fontSize = 14.sp,
                        color = colorResource(R.color.body_text),
                        fontWeight = FontWeight.Medium,
                        fontFamily = surveyFont
                    )
                    // Each edit first stores the text and then selects this option, so typing into
                    // the "other" field also switches the choice to it. The decoration box draws
                    // only the bare field, with no placeholder or border, so an empty field shows
                    // nothing after the label.
                    Spacer(Modifier.width(8.dp))
                    // Every option row receives the same otherText value, but only rows with
                    // hasTextInput render it, so the single shared string belongs to the "other"
                    // entry.
                    BasicTextField(
                        value = textFieldValue,
                        onValueChange = {
                            onTextChanged(it)
                            onOptionSelected(option.id)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        textStyle = LocalTextStyle.current.copy(
                            color = colorResource(R.color.body_text),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = surveyFont
                        ),
                        decorationBox = { innerTextField ->
                            innerTextField()
                        }
                    )
                }
            } else {
                // Options without text input show just their label, filling the rest of the row.
                Text(
                    text = option.text,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    color = colorResource(R.color.body_text),
                    fontWeight = FontWeight.Medium,
                    fontFamily = surveyFont
                )
            }
        }
    }
}

/**
 * Star n, counting from 1, is filled when n <= rating.value; with rating 3 and five stars, stars
 * 1–3 are filled and 4–5 outlined, and tapping star 4 calls onRatingChanged(4). This method only
 * reads rating, so the display changes only if the callback writes the new value back. A rating of
 * 0 fills no star, and any value of starCount or more fills all of them.
 */
@Composable
fun ratingBar(
    rating: MutableState<Int>,
    onRatingChanged: (Int) -> Unit,
    starCount: Int = 5
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        repeat(starCount) { index ->
            val star = index + 1
            val isFilled = star <= rating.value
            IconButton(
                onClick = { onRatingChanged(star) },
                modifier = Modifier.size(64.dp)
            ) {
                Icon(
                    imageVector = if (isFilled) Icons.Default.Star else Icons.Default.StarBorder,
                    contentDescription = null,
                    tint = if (isFilled) Color(0xFF000000) else Color(0xFFF0F0E6)
                )
            }
            // Gaps go only between stars: five stars get four spacers, so the centered row has no
            // trailing space.
            if (index < starCount - 1) Spacer(modifier = Modifier.width(4.dp))
        }
    }
}

/**
 * Keeps every answer in remembered state and reports them only when the button is pressed; the
 * close button calls onBack without submitting anything.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun surveyScreen(
    onBack: () -> Unit = {},
    onSubmit: (String, String, String, String, String) -> Unit = { _, _, _, _, _ -> }
) {
    // This and the other answer states are held with remember, so they survive recomposition but
    // start over whenever the sheet leaves the composition.
    val firstAnswer = remember { mutableStateOf("") }
    val secondAnswer = remember { mutableStateOf("") }
    // The first reason starts selected and nothing clears the selection, so one reason is always
    // chosen.
    val selectedOptionId = remember { mutableStateOf("premium_color_palettes") }
    val otherText = remember { mutableStateOf("") }
    val fourthAnswer = remember { mutableStateOf("") }
    // 0 means no star has been tapped; submitting then sends "0".
    val rating = remember { mutableStateOf(0) }

    // Rebuilt on each recomposition with localized labels. Selection compares the fixed ids, but a
    // non-"other" reason is submitted as its label, so the reported text depends on the device
    // language.
    val options = listOf(
        SelectionOption("premium_color_palettes", stringResource(R.string.survey_reason_palettes), false),
        SelectionOption("color_picker", stringResource(R.string.survey_reason_color_picker), false),
        SelectionOption("save_palette", stringResource(R.string.survey_reason_save_palette), false),
        SelectionOption("ad_free", stringResource(R.string.survey_reason_ad_free), false),
        SelectionOption("other", stringResource(R.string.survey_reason_other), true)
    )

    // Clips to rounded top corners before painting the background, so the corners stay
    // transparent, and pads for the navigation bar so the submit button stays above it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
            .background(colorResource(R.color.sheet_background))
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(bottom = 20.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.survey_title),
                fontSize = 20.sp,
                color = colorResource(R.color.title_text),
                fontWeight = FontWeight.Bold,
                fontFamily = surveyFont
            )
            // Closing calls onBack directly and leaves all answers unsent.
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.survey_use_question),
                    fontSize = 16.sp,
                    color = colorResource(R.color.title_text),
                    fontWeight = FontWeight.Bold,
                    fontFamily = surveyFont
                )
                Spacer(Modifier.height(12.dp))
                // This answer becomes the first argument of onSubmit.
                TextField(
                    value = firstAnswer.value,
                    onValueChange = { firstAnswer.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = surveyFont
                    ),
                    placeholder = { Text(text = stringResource(R.string.survey_type_answer)) },
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = colorResource(R.color.body_text),
                        unfocusedTextColor = colorResource(R.color.body_text),
                        focusedContainerColor = colorResource(R.color.surface_container),
                        unfocusedContainerColor = colorResource(R.color.surface_container),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
            Spacer(Modifier.height(32.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.survey_missing_question),
                    fontSize = 16.sp,
                    color = colorResource(R.color.title_text),
                    fontWeight = FontWeight.Bold,
                    fontFamily = surveyFont
                )
                Spacer(Modifier.height(12.dp))
                // This answer becomes the second argument of onSubmit.
                TextField(
                    value = secondAnswer.value,
                    onValueChange = { secondAnswer.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = surveyFont
                    ),
                    placeholder = { Text(text = stringResource(R.string.survey_missing_hint)) },
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = colorResource(R.color.body_text),
                        unfocusedTextColor = colorResource(R.color.body_text),
                        focusedContainerColor = colorResource(R.color.surface_container),
                        unfocusedContainerColor = colorResource(R.color.surface_container),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
            Spacer(Modifier.height(32.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.survey_reason_question),
                    fontSize = 16.sp,
                    color = colorResource(R.color.title_text),
                    fontWeight = FontWeight.Bold,
                    fontFamily = surveyFont
                )
                Spacer(Modifier.height(12.dp))
                // selectableGroup marks the rows as one choice set for accessibility; the fact
                // that only one row can be selected comes from comparing selectedOptionId with
                // each id below.
                Column(modifier = Modifier.selectableGroup()) {
                    // Every row gets the same selectedOptionId writer, so choosing any row
                    // replaces the previous choice.
                    options.forEach { option ->
                        selectableOption(
                            option = option,
                            isSelected = selectedOptionId.value == option.id,
                            onOptionSelected = { selectedOptionId.value = it },
                            textFieldValue = otherText.value,
                            onTextChanged = { otherText.value = it }
                        )
                    }
                }
            }
            Spacer(Modifier.height(32.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.survey_improve_question),
                    fontSize = 16.sp,
                    color = colorResource(R.color.title_text),
                    fontWeight = FontWeight.Bold,
                    fontFamily = surveyFont
                )
                Spacer(Modifier.height(12.dp))
                // Although this question is shown fourth, its answer is the third argument of
                // onSubmit, ahead of the reason.
                TextField(
                    value = fourthAnswer.value,
                    onValueChange = { fourthAnswer.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = surveyFont
                    ),
                    placeholder = { Text(text = stringResource(R.string.survey_improve_hint)) },
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = colorResource(R.color.body_text),
                        unfocusedTextColor = colorResource(R.color.body_text),
                        focusedContainerColor = colorResource(R.color.surface_container),
                        unfocusedContainerColor = colorResource(R.color.surface_container),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
            Spacer(Modifier.height(32.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.survey_rating_question),
                    fontSize = 16.sp,
                    color = colorResource(R.color.title_text),
                    fontWeight = FontWeight.Bold,
                    fontFamily = surveyFont
                )
                Spacer(Modifier.height(16.dp))
                // The callback writes the tapped star number straight into rating, which ratingBar
                // reads on the next recomposition.
                ratingBar(
                    rating = rating,
                    onRatingChanged = { newRating -> rating.value = newRating }
                )
            }
        }

        Spacer(Modifier.height(32.dp))
        // Pressing submit neither closes the sheet nor resets the answers; the caller's onSubmit
        // decides what happens next, and pressing again sends the current values again.
        Button(
            onClick = {
                // The "other" option reports the user's own text instead of the option label
                val reason = if (selectedOptionId.value == "other") {
                    // If "other" is chosen but its field is empty, the submitted reason is an
                    // empty string.
                    otherText.value
                } else {
                    // If selectedOptionId ever held an id not in options, firstOrNull returns null
                    // and orEmpty turns the reason into "" instead of failing; with the shown
                    // code, ids only come from the options list.
                    options.firstOrNull { it.id == selectedOptionId.value }?.text.orEmpty()
                }
                onSubmit(
                    firstAnswer.value,
                    secondAnswer.value,
                    fourthAnswer.value,
                    reason,
                    rating.value.toString()
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(35.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFC0F048)
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                focusedElevation = 0.dp,
                hoveredElevation = 0.dp
            )
        ) {
            // The label is localized; the click handling above is unaffected by its text.
            Text(text = stringResource(R.string.survey_submit))
        }
    }
}

/**
 * The survey sheet's composables as the Java callers reach them: with the composer of the
 * running pass, and the sheet's bold text font.
 */
object PremiumOptionsUi {
    /** The bold app font of the survey texts. */
    @JvmField
    val textFont: FontFamily = surveyFont

    /** [ratingBar] for the restart lambdas. */
    @JvmStatic
    fun ratingBar(
        rating: MutableState<Int>,
        onRatingChanged: (Int) -> Unit,
        starCount: Int,
        composer: F0.o_2,
        changed: Int
    ) = app.ui.premium.ratingBar(rating, onRatingChanged, starCount)

    /**
     * [surveyScreen] for the Java hosts; [onSubmit] comes untyped from them and must take the
     * five answers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surveyScreen(
        onBack: () -> Unit,
        onSubmit: Function<*>,
        composer: F0.o_2,
        changed: Int,
        defaults: Int
    ) = app.ui.premium.surveyScreen(onBack, onSubmit as (String, String, String, String, String) -> Unit)
}
