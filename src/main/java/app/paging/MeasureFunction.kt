/*
 * Two-argument function whose kind picks the behaviour: kind 0 gives every index a span of 1, and
 * any other kind saves a LazyState as a list.
 */
package app.paging

import saving.SavingScope

class MeasureFunction(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                p1 as SpanScope
                (p2 as Number).toInt()
                return ItemSpan(1)
            }
            else -> {
                // Saves the scroll position as [index, offset]
                p1 as SavingScope
                val state = p2 as LazyState
                // The order is index then offset, the order in which RESTORE_STATE reads them
                // back.
                return listOf(
                    state.scrollPosition.index.intValue,
                    state.scrollPosition.offset.intValue
                )
            }
        }
    }

    companion object {
        val SPAN_ONE = MeasureFunction(0)
        val SAVE_STATE = MeasureFunction(1)
    }
}
