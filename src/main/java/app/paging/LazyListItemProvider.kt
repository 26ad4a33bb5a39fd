/*
 * Serves items, keys and composable content for a lazy list from an interval list and a key index
 * map. The count and keys come from intervalList, while getItem prefers a key cached in
 * keyIndexMap's window. Content wraps each item in a pinnable item tied to lazyState's pinned
 * items.
 */
package app.paging

import composable.ComposableLambdas
import content.ItemContentLambda
import keys.KeyIndexMap
import lazylayout.ItemProvider
import lazylayout.PinnableItems

class LazyListItemProvider(
    val lazyState: LazyState,
    val intervalList: IntervalList,
    val keyIndexMap: KeyIndexMap,
) : ItemProvider {
    override fun itemCount(): Int = intervalList.intervals.size

    override fun getItem(index: Int): Any {
        val keys = keyIndexMap.keys as Array<Any?>
        val keyIndex = index - keyIndexMap.keysStart
        // keyIndexMap holds keys only for a window starting at keysStart. With keysStart 10 and 5
        // keys, index 12 reads keys[2], while index 15 falls outside and uses intervalList.
        val cachedKey = if (keyIndex < 0 || keyIndex > keys.size - 1) null else keys[keyIndex]
        return if (cachedKey == null) intervalList.itemAt(index) else cachedKey
    }

    override fun getKey(index: Int): Any = intervalList.keyAt(index)

    override fun indexOf(key: Any): Int = keyIndexMap.indexOf(key)

    override fun Content(index: Int, composer: F0.o_2, key: Any) {
        // Paired with the endGroup call below so the composer's groups stay balanced.
        composer.startGroup(1_493_551_140)
        PinnableItems.pinnableItem(
            key,
            index,
            lazyState.pinnedItems,
            ComposableLambdas.composableLambda(726_189_336, ItemContentLambda(this, index, 2), composer),
            composer,
            3_072
        )
        composer.endGroup(false)
    }

    /**
     * Only intervalList takes part in equality and hashing. Providers differing only in lazyState
     * or keyIndexMap compare equal.
     */
    override fun hashCode(): Int = intervalList.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LazyListItemProvider

        if (intervalList != other.intervalList) return false

        return true
    }
}
