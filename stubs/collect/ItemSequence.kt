// Plain stand-in for internals of Guava's immutable collections as bundled in Media3 that only merged library cases reference; never reached by a job.
package collect

/** Immutable collection. */
open class ItemCollection {
    fun asList(): ItemList = ItemList()
}

/** Immutable list. */
open class ItemList : ItemCollection() {
    fun isEmpty(): Boolean = true
    fun get(index: Int): Any? = null
}

/** Immutable list copy. */
open class ItemSequence {
    companion object {
        @JvmStatic
        fun copyOf(list: Any?): ItemSequence = ItemSequence()
    }
}
