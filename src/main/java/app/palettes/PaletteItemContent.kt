/*
 * Draws one lazy-list row. It finds the palette's position in allItems and asks
 * owner.renderColorRow to draw it, marked selected when that position equals selectedIndex.
 */
package app.palettes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PaletteItemContent(
    private val items: List<List<Int>>,
    private val allItems: List<List<Int>>,
    private val owner: PaletteFragment,
    private val selectedIndex: Int,
    private val onPaletteSelected: (Int, List<Int>) -> Unit,
) {
        @Composable
        operator fun invoke(
            scope: LazyItemScope,
            index: Int,
        ) {
            val item = items[index]
            // indexOf returns the first equal list, so duplicate palettes share one index and are
            // highlighted together.
            val originalIndex = allItems.indexOf(item)
            owner.renderColorRow(
                item,
                selectedIndex == originalIndex,
                { onPaletteSelected(originalIndex, item) },
            )
        }
    }
