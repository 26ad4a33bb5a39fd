package app.ui.palette

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Palette
import app.model.color
import app.survey.ColumnBodyContent
import app.theme.AppTheme

/** The palette step's card. */
object PaletteUi {
    /**
     * A palette card: its swatches above its name, outlined while it is the [selected] palette;
     * a tap runs [onClick].
     */
    @JvmStatic
    fun PaletteItem(palette: Palette, selected: Boolean, onClick: () -> Unit, composer: F0.o_2, changed: Int) {
        composer.X(-1200613392)
        val shape = RoundedCornerShape(12.dp)
        // padding comes first, so the 4 dp gap lies outside both the border and the tap area.
        var modifier = Modifier.fillMaxWidth().padding(4.dp)
        if (selected) modifier = modifier.border(2.dp, AppTheme.colors().primary, shape)
        // Each palette entry is mapped through color, keeping the palette's order.
        val swatches = palette.colors.map { it.color }
        Card(modifier = modifier.clickable(onClick = onClick), shape = shape) {
            ColumnBodyContent(1, palette, swatches).invoke(this, composer, 0)
        }
        // Registered after the card is built. The restart replays the same palette, selected and
        // onClick, with changed's low bit set.
        composer.s()?.d = { c: Any?, _: Any? -> PaletteItem(palette, selected, onClick, c as F0.o_2, F0.b_2.y(changed or 1)) }
    }
}
