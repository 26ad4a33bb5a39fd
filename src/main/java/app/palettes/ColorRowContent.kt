/*
 * Draws a row of palette colours in one of two ways, chosen by kind. Kind 0 treats items as ARGB
 * ints and lays them out as one rounded strip of 58 dp swatches. Any other kind treats items as
 * ColorItem values and shows each one with ColorItemView. Callers build the object and then call
 * it as a composable.
 */
package app.palettes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.ColorItem

internal class ColorRowContent(
    private val kind: Int,
    private val items: List<Any?>,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Box(Modifier.padding(5.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4)),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                    ) {
                        for (item in items) {
                            // Weight 1 on every swatch splits the row's width evenly, so five
                            // colours in a 300 dp row get 60 dp each.
                            val modifier = Modifier.weight(1f).height(58.dp).background(Color(item as Int))
                            Box(modifier)
                        }
                    }
                }
            }
            else -> {
                for (item in items as List<ColorItem>) {
                    ColorItemView(item, false, {})
                }
            }
        }
    }
}
