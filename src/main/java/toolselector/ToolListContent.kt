package toolselector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.mineto.wallpaper.R
import composer.ComposerState

/**
 * The content of the tool selector card: one item per tool, its icon over its label, the
 * [selected] one in the accent colour; a tap hands the tool's index to [onOptionSelected].
 * Called as the card's content block (column scope, composer, changed flags).
 */
class ToolListContent(
    val tools: List<Pair<Int, String>>,
    val selected: Int,
    val onOptionSelected: (Int) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as F0.o_2
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tools.forEachIndexed { index, (icon, label) ->
                val color = colorResource(if (index == selected) R.color.primary else R.color.nav_unselected)
                Column(
                    modifier = Modifier.clickable { onOptionSelected(index) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    C0.S_2.a(h1.c_2.s(icon, c, 0), null, Modifier, color, c, 0, 0)
                    Text(label, color = color)
                }
            }
        }
        return Unit
    }
}

/** Restarts the tool selector with the arguments it was drawn with (its restart scope). */
class ToolSelectorRestarter(
    val selected: Int,
    val changed: Int,
    val onOptionSelected: (Int) -> Unit,
) : (Any?, Any?) -> Any? {

    override fun invoke(c: Any?, force: Any?): Any? {
        app.ads.util.ListUtils.DrawingToolSelector(selected, changed or 1, c as ComposerState, onOptionSelected)
        return Unit
    }
}
