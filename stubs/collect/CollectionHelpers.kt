// Join under an invented name: the Kotlin standard library's toMutableList, as a merged Java
// library case calls it.
package collect

object CollectionHelpers {
    @JvmStatic
    fun toMutableList(collection: Collection<*>): MutableList<Any?> = collection.toMutableList()
}
