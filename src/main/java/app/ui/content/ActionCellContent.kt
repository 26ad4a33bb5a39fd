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

/**
 * The body of an ActionCell: the drawable [icon], when there is one, beside the cell's [title]
 * and its [description] (for the room card: "Room" and the picked room).
 */
class ActionCellContent(
    private val icon: Int?,
    private val description: String,
    private val title: String
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as F0.o_2
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null icon, neither the icon nor its 12 dp gap is drawn, so the text starts
            // right at the padding.
            if (icon != null) {
                // The null content description leaves the icon to be read through the title and
                // description beside it.
                C0.S_2.a(h1.c_2.s(icon, c, 0), null, Modifier.size(40.dp), AppTheme.colors(c).contentColor, c, 48, 0)
                Spacer(Modifier.width(12.dp))
            }
            Column {
                // title is drawn at 14 sp above description at 18 sp, so the value is larger than
                // its label.
                Text(title, color = AppTheme.colors().textColor, fontSize = 14.sp)
                Text(description, color = AppTheme.colors().textColor, fontSize = 18.sp)
            }
        }
        return Unit
    }
}
