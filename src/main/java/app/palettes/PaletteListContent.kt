/*
 * Supplies the content for renderPaletteList's LazyColumn: one PaletteItemContent row per palette,
 * with no content type, followed by a 20 dp spacer.
 */
package app.palettes

import androidx.compose.foundation.lazy.LazyListScope

internal class PaletteListContent(
    private val palettes: List<List<Int>>,
    private val owner: PaletteFragment,
    private val selectedIndex: Int,
    private val onPaletteSelected: (Int, List<Int>) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = PaletteItemContent(palettes, palettes, owner, selectedIndex, onPaletteSelected)
        scope.items(
            count = palettes.size,
            contentType = NullContentType(0, palettes),
            itemContent = { index -> content(this, index) },
        )
        // The spacer is added after the rows, so it is the last item even when there are no
        // palettes.
        scope.item { SpacerItemContent.smallSpacer(this) }
    }
}
