// Plain stand-in for Jetpack Compose (foundation.lazy.grid internals: grid content, intervals, spans, cells, item scope), which is a renderer and is not rebuilt: a lazy grid collects its intervals and then composes every item.
package p0

/** GridCells.Fixed. */
open class a_2(@JvmField val count: Int)

/** LazyGridInterval (key, span, contentType, item). */
open class e_2(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val type: Any?, @JvmField val item: Any?)

/** The default span block; [i] its instance. */
open class f_2 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = 1L

    companion object {
        @JvmField
        val i = f_2()
    }
}

/** LazyGridIntervalContent: [c] its intervals, [n] items. */
open class g_2 {
    @JvmField
    val c = o0.IntervalList()

    /** Readable name of [n]. */
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: Any?) = n(count, key, contentType, itemContent)

    fun n(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        // The span and content type are dropped here. Compose sizes each grid item by its span.
        c.intervals.add(o0.Interval(count, key, itemContent))
    }
}

/** LazyGridItemScope. */
open class i_2 {
    companion object {
        @JvmField
        val Instance = i_2()
    }
}

/** A content-type block; [j] the null one. */
open class k_2(@JvmField val kind: Int, @JvmField val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val j = k_2(0, 1)
    }
}
