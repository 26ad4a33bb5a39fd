package app.paging

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.IntSize
import axis.LayoutAxis
import com.bumptech.glide.ItemOffsets
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density

class PagerMeasureResult(
    val firstVisibleLine: PagerLayoutInfo?,
    val firstVisibleLineScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    val measureResult: MeasureResult,
    val scrollBackAmount: Float,
    val remeasureNeeded: Boolean,
    val scope: CoroutineScope,
    val density: Density,
    val itemCount: Int,
    val placementCallback: Function1<*, *>,
    val visibleItems: List<MeasuredItem>,
    val mainAxisStart: Int,
    val mainAxisEnd: Int,
    val crossAxisPadding: Int,
    val orientation: LayoutAxis,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
) : MeasureResult by measureResult {

    // Shifts the visible items by the given offset without a new measure pass;
    // returns null when the shift would need one
    fun copyWithScrollDelta(offset: Int, animate: Boolean): PagerMeasureResult? {
        // Every null return below means the caller must run a full measure instead.
        if (remeasureNeeded) return null
        if (visibleItems.isEmpty()) return null
        val line = firstVisibleLine ?: return null
        val newScrollOffset = firstVisibleLineScrollOffset - offset
        // The new offset must lie in [0, mainAxisSize). With firstVisibleLineScrollOffset 3 and
        // offset 5, -2 is rejected.
        if (newScrollOffset < 0 || newScrollOffset >= line.mainAxisSize) return null
        val firstItem = visibleItems.first()
        val lastItem = visibleItems.last()
        if (firstItem.isPlaceholder || lastItem.isPlaceholder) return null
        val maxMainAxis = mainAxisEnd
        val minMainAxis = mainAxisStart
        // Both edge items need slack strictly greater than the shift. For offset -4 the smaller
        // distance must exceed 4, so exactly 4 is rejected.
        val hasRoomToShift = if (offset < 0) {
            minOf(
                ItemOffsets.mainAxisOffset(firstItem, orientation) + firstItem.mainAxisSpacing - minMainAxis,
                ItemOffsets.mainAxisOffset(lastItem, orientation) + lastItem.mainAxisSpacing - maxMainAxis
            ) > -offset
        } else {
            minOf(
                minMainAxis - ItemOffsets.mainAxisOffset(firstItem, orientation),
                maxMainAxis - ItemOffsets.mainAxisOffset(lastItem, orientation)
            ) > offset
        }
        if (!hasRoomToShift) return null

        // Items are changed in place. The same visibleItems list goes into the copy, so this
        // result sees the shifted positions too.
        for (item in visibleItems) {
            if (!item.isPlaceholder) {
                // The high 32 bits stay, the offset is added to the low 32 bits
                val position = item.position
                // Position 0x0000000A_00000014 with offset -5 becomes 0x0000000A_0000000F. The low
                // half wraps within 32 bits and never carries into the high half.
                item.position = ((position shr 32).toInt().toLong() shl 32) or
                    (((position and 0xFFFFFFFFL).toInt() + offset).toLong() and 0xFFFFFFFFL)
                if (animate) {
                    for (index in 0 until item.placeables.size) {
                        item.placementAnimator.updateAnimation(index, item.key)
                    }
                }
            }
        }
        // measureResult is shared, so size and the delegated members stay unchanged. A positive
        // offset forces canScrollForward to true.
        return PagerMeasureResult(
            firstVisibleLine,
            newScrollOffset,
            canScrollForward || offset > 0,
            offset.toFloat(),
            measureResult,
            scrollBackAmount, remeasureNeeded, scope, density, itemCount, placementCallback, visibleItems, mainAxisStart, mainAxisEnd, crossAxisPadding, orientation, beforeContentPadding, afterContentPadding
        )
    }

    // Width and height of the measured layout packed into one value
    fun measuredSize(): IntSize = IntSize(measureResult.width, measureResult.height)
}
