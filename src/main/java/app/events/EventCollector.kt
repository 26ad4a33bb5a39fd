package app.events

import F0.b0_2
import P0.r_2
import com.mineto.wallpaper.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the host's "delete selected" requests ([MainActivity.deleteRequests], the projects
 * grid's): on a request (true) the ids in [selection] go to [onDelete], the selection is emptied,
 * selection mode ([selecting]) ends and the request is taken back, so the next one is seen again.
 */
class EventCollector(
    private val selection: r_2,
    private val onDelete: Function1<Any?, Any?>,
    private val activity: MainActivity,
    private val selecting: b0_2<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // False and null values are ignored, including the reset sent at the end.
        if (value != true) return
        // Copied before the clear below, so onDelete keeps the ids.
        val ids = selection.toList()
        // An empty selection skips onDelete, but selection mode and the request are still reset.
        if (ids.isNotEmpty()) {
            onDelete(ids)
        }
        selection.clear()
        selecting.value = false
        activity.deleteRequests?.i(null, false)
    }
}
