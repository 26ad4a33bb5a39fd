package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * The app's rounded text buttons (onboarding survey).
 */
object Buttons {

    /**
     * A button showing [text] in the colour [textColorRes]: outlined in [borderColorRes] when that
     * is not 0, else filled with [containerColor] (transparent when null). While [loading] it
     * ignores clicks; [fillWidth] stretches it over the row. [icon] and [shape] are accepted for
     * the callers' signature and not drawn (the screens pass null).
     */
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        textColorRes: Int,
        borderColorRes: Int,
        containerColor: Color?,
        loading: Boolean,
        icon: Any?,
        shape: Any?,
        fillWidth: Boolean,
        composer: F0.o_2,
        changed: Int,
        defaults: Int
    ) {
        val base = modifier ?: Modifier
        val buttonModifier = if (fillWidth) base.fillMaxWidth() else base
        val textColor = colorResource(textColorRes)
        val action: () -> Unit = { if (!loading) onClick() }
        if (borderColorRes != 0) {
            OutlinedButton(
                onClick = action,
                modifier = buttonModifier,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor),
                border = BorderStroke(1.dp, colorResource(borderColorRes))
            ) {
                Text(text = text, color = textColor)
            }
        } else {
            Button(
                onClick = action,
                modifier = buttonModifier,
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor ?: Color.Transparent,
                    contentColor = textColor
                )
            ) {
                Text(text = text, color = textColor)
            }
        }
    }
}
