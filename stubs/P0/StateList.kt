// Plain stand-in for Jetpack Compose (runtime.snapshots SnapshotStateList), which is a renderer and is not rebuilt: a list whose reads during a pass are recorded and whose changes recompose the hosts that read it.
package P0

import androidx.compose.runtime.SnapshotState

/** SnapshotStateList (mutableStateListOf). */
open class r_2 : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>()
    /**
     * Changes are seen at once; no snapshot isolates them.
     */
    private val version = SnapshotState(0)

    private fun read() = version.value

    private fun changed() {
        version.value = version.value + 1
    }

    override val size: Int
        get() {
            read()
            return items.size
        }

    override fun get(index: Int): Any? {
        read()
        return items[index]
    }

    override fun add(index: Int, element: Any?) {
        items.add(index, element)
        changed()
    }

    override fun removeAt(index: Int): Any? = items.removeAt(index).also { changed() }

    override fun set(index: Int, element: Any?): Any? = items.set(index, element).also { changed() }
}
