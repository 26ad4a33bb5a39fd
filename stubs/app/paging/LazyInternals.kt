// Plain stand-in for internals of Jetpack Compose foundation (lazy list / pager measuring: layout
// info, measured items, interval content, the saved scroll state and span scope) that only
// merged library copies in app.paging reference; never reached by a job.
package app.paging

/** The pager's layout info. */
open class PagerLayoutInfo {
    @JvmField
    var mainAxisSize: Int = 0
}

/** A measured lazy item. */
open class MeasuredItem {
    @JvmField
    var isPlaceholder: Boolean = false

    @JvmField
    var mainAxisSpacing: Int = 0

    @JvmField
    var position: Long = 0L

    @JvmField
    var key: Any? = null

    @JvmField
    val placeables: List<Any?> = emptyList()

    @JvmField
    val placementAnimator = PlacementAnimator()
}

/** Animates item placement changes. */
open class PlacementAnimator {
    /**
     * Animates nothing here.
     */
    open fun updateAnimation(index: Int, key: Any?) {}
}

/** A lazy list's state: its scroll position and pinned items. */
open class LazyState(index: Int, offset: Int) {
    @JvmField
    val scrollPosition = ScrollPosition(index, offset)

    @JvmField
    val pinnedItems: Any? = null
}

/** The first visible item's index and scroll offset. */
open class ScrollPosition(index: Int, offset: Int) {
    @JvmField
    val index = F0.g0_2(index)

    @JvmField
    val offset = F0.g0_2(offset)
}

/** The item intervals of a lazy list's content. */
open class IntervalList {
    @JvmField
    val intervals: List<Any?> = emptyList()

    /**
     * Throws for every index, since no interval is held.
     */
    open fun itemAt(index: Int): Any = throw UnsupportedOperationException()

    open fun keyAt(index: Int): Any = throw UnsupportedOperationException()
}

/** The scope a grid item's span is computed in. */
open class SpanScope

/** A grid item's span. */
class ItemSpan(@JvmField val span: Int)
