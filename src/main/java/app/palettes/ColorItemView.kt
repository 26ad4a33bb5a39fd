/*
 * Renders one palette colour as a tappable 32 dp swatch: the hex code is parsed into a colour, and
 * a black outline marks the selected swatch.
 */
package app.palettes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.ColorItem

/**
 * One swatch of a server palette colour ([ColorItem.hex_code]; an unreadable code shows white),
 * outlined while [selected].
 */
@Composable
internal fun ColorItemView(item: ColorItem, selected: Boolean, onClick: () -> Unit) {
    // parseColor takes "#RRGGBB" or "#AARRGGBB", so "#FF0000" becomes opaque red; any other form
    // throws and the swatch falls back to white.
    val argb = try {
        android.graphics.Color.parseColor(item.hex_code)
    } catch (e: IllegalArgumentException) {
        android.graphics.Color.WHITE
    }
    // Padding, size and border are the same in both states; only the outline colour changes.
    val outline = if (selected) Color.Black else Color.Transparent
    Box(
        Modifier.padding(2.dp).size(32.dp).border(2.dp, outline, RoundedCornerShape(4))
            .background(Color(argb)).clickable(onClick = onClick)
    )
}
