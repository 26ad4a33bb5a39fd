package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import app.ui2.ColorStrip

/**
 * The body of a SelectionCard: the picked option's picture ([image]) or its swatches ([colors]),
 * beside the step's label ([subText]) and the option's name ([title]).
 */
class SelectionCardContent(
    private val image: String?,
    private val title: String,
    private val subText: String,
    private val colors: List<*>?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as F0.o_2
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // image takes precedence: when both are given, colors is not drawn.
            if (image != null) {
                // image is passed on as a String. The description is the title plus " picture",
                // e.g. "Oak picture".
                U5.b_2.b(image, "$title picture", Modifier.size(64.dp), null, null, 1f, c, 0, 120)
                Spacer(Modifier.width(12.dp))
            } else if (colors != null) {
                ColorStrip(colors, c, 0)
                Spacer(Modifier.width(12.dp))
            }
            // With neither image nor colors, the text starts at the row's padding with no gap.
            Column {
                Text(subText, color = AppTheme.colors().textColor, fontSize = 14.sp)
                Text(title, color = AppTheme.colors().textColor, fontSize = 18.sp)
            }
        }
        return Unit
    }
}
