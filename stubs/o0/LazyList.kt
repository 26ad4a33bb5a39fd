// Plain stand-in for Jetpack Compose (foundation.lazy internals: LazyColumn content, intervals, item scope), which is a renderer and is not rebuilt: a lazy list collects its intervals and then composes every item (nothing is virtualised).
package o0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ComposerImpl

/** An interval of [count] items: [item] takes (scope, index, composer, changed). */
open class Interval(@JvmField val count: Int, @JvmField val key: Any?, @JvmField val item: Any?)

/** MutableIntervalList: [a] adds [count] items of [interval]. */
open class IntervalList {
    @JvmField
    val intervals = ArrayList<Interval>()

    /** Readable name of [a]. */
    fun add(count: Int, interval: Any?) = a(count, interval)

    fun a(count: Int, interval: Any?) {
        val key = (interval as? f_2)?.key ?: (interval as? p0.e_2)?.key
        val item = (interval as? f_2)?.item ?: (interval as? p0.e_2)?.item
        intervals.add(Interval(count, key, item))
    }

    /** Composes every item in order, each in a group of its index (or key). */
    fun composeAll(composer: F0.o_2, scope: Any?) {
        val c = ComposerImpl.of(composer)
        var index = 0
        for (interval in intervals) {
            for (i in 0 until interval.count) {
                @Suppress("UNCHECKED_CAST")
                val keyOf = interval.key as? Function1<Any?, Any?>
                val groupKey = (keyOf?.invoke(i) ?: index).hashCode()
                val position = index
                c.group(groupKey) {
                    // Class.cast, not `as`: an item block may implement several arities
                    // (ComposableLambdaImpl), which Kotlin's function-arity check rejects.
                    @Suppress("UNCHECKED_CAST")
                    (Function4::class.java as Class<Function4<Any?, Any?, Any?, Any?, Any?>>).cast(interval.item)(scope, i, composer, 0)
                }
                index = position + 1
            }
        }
    }
}

/** LazyListInterval (key, contentType, item). */
open class f_2(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any?)

/** LazyItemScope. */
open class c_2 : LazyItemScope {
    companion object {
        @JvmField
        val Instance = c_2()
    }
}

/** LazyListIntervalContent: [b] its intervals; also the real-named list scope. */
open class i_2 : LazyListScope {
    @JvmField
    val b = IntervalList()

    /** Readable name of [b]. */
    val intervals: IntervalList get() = b

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        b.intervals.add(Interval(1, null, { s: Any?, _: Any?, _: Any?, _: Any? -> content(s as LazyItemScope) }))
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        b.intervals.add(Interval(count, key, { s: Any?, i: Any?, _: Any?, _: Any? -> (s as LazyItemScope).itemContent(i as Int) }))
    }

    companion object {
        /** Adds one item whose block takes (scope, composer, changed). */
        @JvmStatic
        fun addItem(list: i_2, content: Any?) {
            list.b.intervals.add(Interval(1, null, h_2(content, 0)))
        }
    }
}

/** The item block of a single item: calls [content] (scope, composer, changed) without the index. */
open class h_2(@JvmField val content: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Function3<Any?, Any?, Any?, Any?>)(scope, composer, changed)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = invoke(scope, composer, changed)
}
