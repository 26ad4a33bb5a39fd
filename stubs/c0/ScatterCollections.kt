// Plain stand-in for internals of androidx.collection (MutableScatterMap, MutableScatterSet,
// MutableObjectList and the scatter map's empty group, whose storage fields are internal in the
// real library) as Compose-internal library copies use them under short names; never reached
// by a job.
package c0

/** A scatter map: `a` metadata, `b` keys, `c` values (all empty here). */
open class J_2<K, V> {
    @JvmField
    var a: LongArray = Q_2.a

    @JvmField
    var b: Array<Any?> = emptyArray()

    @JvmField
    var c: Array<Any?> = emptyArray()

    /** The slot of [key], or the inverse of its insertion slot; absent here. */
    open fun f(key: Any?): Int = -1

    /** The value of [key]; none here. */
    open fun g(key: Any?): V? = null

    /** Removes [key]; nothing here. */
    open fun j(key: Any?): V? = null

    /** Removes the entry at [index]; nothing here. */
    open fun k(index: Int): V? = null
}

/** A scatter set: `a` add, `l` remove, `g` isEmpty. */
open class K_2<E> {
    open fun a(element: E): Boolean = false

    open fun l(element: E): Boolean = false

    open fun g(): Boolean = true
}

/** An object list: `b(e)` add, field `b` size, `h` removeAt. */
open class F_2(capacity: Int) {
    @JvmField
    var b: Int = 0

    /**
     * Adding leaves field `b` at 0, while the real MutableObjectList.add raises its size.
     */
    open fun b(element: Any?) {}

    open fun h(index: Int): Any? = null
}

object Q_2 {
    /** The metadata of an empty scatter map. */
    @JvmField
    val a: LongArray = LongArray(0)
}
