package app.palettes

import composition.ComposableLambdaHolder
import graphics.ColorStyle
import graphics.ShapeStyle
import lazylist.LazyColumnContent
import lazylist.ListInterval

class PaletteListContent2(
    val items: List<Palette>,
    val handler: PaletteModalFragment,
    val loading: Boolean,
    val shape: ShapeStyle,
    val onItemClick: (Any?) -> Unit,
    val onLoadMore: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val colors: ColorStyle
) : (Any) -> Unit {
    /**
     * Adds every palette as one interval, then appends the shared footer item after it.
     */
    override fun invoke(data: Any) {
        val lazyColumn = data as LazyColumnContent
        val itemCount = items.size
        // The key holder wraps the same list, so keys follow the items by position.
        val key = PaletteListContent(1, items)
        val itemContent = PaletteItemContent(
            items,
            handler,
            loading,
            shape,
            onItemClick,
            onLoadMore,
            onRetry,
            colors
        )
        // The interval covers all items.size entries; an empty list adds an interval of zero items
        // and only the footer shows.
        lazyColumn.intervals.add(
            itemCount,
            ListInterval(
                null,
                key,
                ComposableLambdaHolder(
                    itemContent,
                    true,
                    -1091073711
                )
            )
        )
        LazyColumnContent.addItem(lazyColumn, PaletteListSingletons.footer)
    }
}
