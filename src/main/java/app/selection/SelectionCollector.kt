package app.selection

import F0.b0_2
import P0.r_2
import com.mineto.wallpaper.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the host's selection resets ([MainActivity.selectionResets], the projects grid's): the
 * grid's [selection] takes the ids it is given; an empty list (the selection bar's
 * "Cancel") ends selection mode ([selecting]) and is taken back, so the next reset is seen again.
 */
class SelectionCollector(
    private val selection: r_2,
    private val activity: MainActivity,
    private val selecting: b0_2<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values that are not lists are ignored.
        val ids = value as? List<*> ?: return
        selection.clear()
        selection.addAll(ids)
        // Only an empty list leaves selection mode; a non-empty one replaces the ids and keeps the
        // mode.
        if (ids.isEmpty()) {
            selecting.value = false
            activity.selectionResets?.i(null, null)
        }
    }
}
