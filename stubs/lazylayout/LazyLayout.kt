// Plain stand-in for Jetpack Compose (LazyLayoutItemProvider and pinnable items, under the renamed names lazylayout.*), which is a renderer and is not rebuilt: an item is composed in place, nothing is pinned.
package lazylayout

/** LazyLayoutItemProvider. */
interface ItemProvider {
    fun itemCount(): Int
    fun getItem(index: Int): Any
    fun getKey(index: Int): Any
    fun indexOf(key: Any): Int
    fun Content(index: Int, composer: F0.o_2, key: Any)
}

object PinnableItems {
    /** LazyLayoutPinnableItem: runs [content]. */
    @JvmStatic
    fun pinnableItem(key: Any?, index: Int, pinnedItems: Any?, content: Function2<*, *, *>, composer: F0.o_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>)(composer, 6)
    }
}
