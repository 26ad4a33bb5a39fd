// Plain stand-in for Jetpack Compose (material3 under its real names), which is a renderer and is not rebuilt: texts and icon descriptions are recorded, buttons and cards with an action become click targets, text fields are recorded as inputs, content lambdas run; nothing is drawn.
package androidx.compose.material3

import R0.p_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.composeClickable
import androidx.compose.runtime.composeNode
import androidx.compose.runtime.composeText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn
annotation class ExperimentalMaterial3Api

private const val TEXT = 0x54657875
private const val ICON = 0x49636f6f
private const val BUTTON = 0x42757474
private const val CARD = 0x43617265
private const val FIELD = 0x4669656c
private const val SURFACE = 0x53757267
private const val CHECK = 0x43686563

/** The text style of the enclosing text. */
val LocalTextStyle: CompositionLocal<TextStyle> = CompositionLocal { TextStyle() }

/**
 * Only the text is recorded here, and color, fontSize, fontWeight and fontFamily are ignored,
 * whereas Material3 draws the text with them.
 */
fun Text(
    text: String,
    modifier: p_2 = p_2,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(Float.NaN),
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
) = composeNode(TEXT, modifier) { composeText(text) }

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: p_2 = p_2, tint: Color = Color.Unspecified) =
    composeNode(ICON, modifier) { composeText(contentDescription) }

fun IconButton(onClick: () -> Unit, modifier: p_2 = p_2, content: () -> Unit) =
    composeNode(BUTTON, modifier) { composeClickable(onClick, content) }

/** Button colours. */
open class ButtonColors(val containerColor: Color, val contentColor: Color)

/** Button elevation. */
open class ButtonElevation

object ButtonDefaults {
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)

    fun outlinedButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified) =
        ButtonColors(containerColor, contentColor)

    fun buttonElevation(
        defaultElevation: Dp = Dp(0f), pressedElevation: Dp = Dp(0f), focusedElevation: Dp = Dp(0f),
        hoveredElevation: Dp = Dp(0f),
    ) = ButtonElevation()
}

/**
 * shape, colors and elevation are ignored in this stub; only the click action and the texts
 * composed inside it are recorded.
 */
fun Button(
    onClick: () -> Unit,
    modifier: p_2 = p_2,
    shape: Shape? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = null,
    content: RowScope.() -> Unit,
) = composeNode(BUTTON, modifier) { composeClickable(onClick) { m0.d0_2.Instance.content() } }

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: p_2 = p_2,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    border: BorderStroke? = null,
    content: RowScope.() -> Unit,
) = composeNode(BUTTON, modifier) { composeClickable(onClick) { m0.d0_2.Instance.content() } }

/** Card colours. */
open class CardColors(val containerColor: Color, val contentColor: Color) {
    fun copy(containerColor: Color = this.containerColor, contentColor: Color = this.contentColor) =
        CardColors(containerColor, contentColor)
}

/** Card elevation. */
open class CardElevation

object CardDefaults {
    /**
     * Gives fixed white and black here, unlike Material3, which takes the card colours from the
     * theme.
     */
    fun cardColors(): CardColors = CardColors(Color.White, Color.Black)

    fun cardElevation(defaultElevation: Dp = Dp(1f)): CardElevation = CardElevation()
}

fun Card(
    modifier: p_2 = p_2,
    shape: Shape? = null,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: ColumnScope.() -> Unit,
) = composeNode(CARD, modifier) { m0.t_2.Instance.content() }

fun Surface(modifier: p_2 = p_2, color: Color = Color.White, content: () -> Unit) =
    composeNode(SURFACE, modifier) { content() }

/** Checkbox colours. */
open class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color, val checkmarkColor: Color)

object CheckboxDefaults {
    fun colors(checkedColor: Color = Color.Black, uncheckedColor: Color = Color.Black, checkmarkColor: Color = Color.White) =
        CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)
}

/**
 * Takes no modifier and ignores colors in this stub; as in Material3, a null onCheckedChange
 * leaves no click target, and a click passes the flipped value.
 */
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, colors: CheckboxColors = CheckboxDefaults.colors()) =
    composeNode(CHECK, p_2) {
        val change = onCheckedChange ?: return@composeNode
        composeClickable({ change(!checked) }) {}
    }

/** Text field colours. */
open class TextFieldColors

object TextFieldDefaults {
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified,
        unfocusedIndicatorColor: Color = Color.Unspecified,
    ) = TextFieldColors()
}

fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: p_2 = p_2,
    textStyle: TextStyle = TextStyle(),
    placeholder: (() -> Unit)? = null,
    shape: Shape? = null,
    colors: TextFieldColors = TextFieldDefaults.colors(),
) = composeNode(FIELD, modifier) {
    ComposerImpl.current()?.input(value, onValueChange)
    if (value.isEmpty()) placeholder?.invoke()
}
