/*
 * Registers the palette rows with the builder passed to invoke: one interval of items.size
 * entries, each drawn by ItemRowContent with the shared handler, loading flag, shape, callbacks
 * and colors, followed by one spacer item.
 */
package app.palettes

import composition.ComposableLambdaHolder
import o0.f_2
import o0.i_2

class PaletteListContent2(
    val items: List<List<Int>>,
    val handler: PaletteModalFragment,
    val loading: Boolean,
    val shape: F0.g0_2,
    val onItemClick: (List<Int>) -> Unit,
    val onLoadMore: (Int) -> Unit,
    val onRetry: (Int) -> Unit,
    val colors: F0.b0_2<Any?>
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        val lazyColumn = data as i_2
        val itemCount = items.size
        // Every item has the same (null) content type.
        val contentType = NullContentType(1, items)
        val itemContent = ItemRowContent(
            items,
            handler,
            loading,
            shape,
            onItemClick,
            onLoadMore,
            onRetry,
            colors
        )
        // With no items the interval is empty, but the spacer is still added after it.
        lazyColumn.intervals.add(
            itemCount,
            f_2(
                null,
                contentType,
                ComposableLambdaHolder(
                    itemContent,
                    true,
                    -1091073711
                )
            )
        )
        i_2.addItem(lazyColumn, LargeSpacerContent.content)
    }
}
