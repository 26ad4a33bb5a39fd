// Plain stand-in for Jetpack Compose (ui.autofill state), which is a renderer and is not rebuilt: [a] maps semantics ids to what was filled.
package y1

/** An int-keyed map: [s] sets. */
open class IdMap {
    @JvmField
    val map = HashMap<Int, Any?>()

    fun s(key: Int, value: Any?) {
        map[key] = value
    }
}

/** The autofill state of a composition. */
open class a_2 {
    @JvmField
    val a = IdMap()
}
