/*
 * One function class whose kind picks the behaviour, with a shared companion instance for each
 * kind. Kinds 0, 1 and 3 only cast their argument, which can throw, and then return a constant.
 * Kinds above 3 act like kind 1, and kind 2 rebuilds a LazyState.
 */
package app.paging

import layout.PlacementReceiver

class MapperFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as PlacementReceiver
                return Unit
            }
            1 -> {
                (p1 as Number).toInt()
                return null
            }
            2 -> {
                // Restores the state saved as [index, offset]
                val list = p1 as List<*>
                // Reverses MeasureFunction.SAVE_STATE: [4, 120] becomes LazyState(4, 120), and a
                // list shorter than two entries throws.
                return LazyState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            3 -> {
                (p1 as Number).toInt()
                return emptyList<Any?>()
            }
            else -> {
                (p1 as Number).toInt()
                return null
            }
        }
    }

    companion object {
        val TO_UNIT = MapperFunction(0)
        val TO_NULL = MapperFunction(1)
        val RESTORE_STATE = MapperFunction(2)
        val TO_EMPTY_LIST = MapperFunction(3)
    }
}
