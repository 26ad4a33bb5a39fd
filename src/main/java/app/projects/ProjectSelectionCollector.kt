/*
 * Wraps a flow collection in a suspend lambda that a coroutine launcher can run. Invoking it
 * collects the flow into a SelectionCollector built from the selection, the activity and the list
 * state.
 */
package app.projects

import F0.b0_2
import P0.r_2
import ac.n0_2
import app.selection.SelectionCollector
import com.mineto.wallpaper.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProjectSelectionCollector(@JvmField val flow: n0_2, @JvmField val selection: r_2, @JvmField val activity: MainActivity, @JvmField val listState: b0_2<Any?>) : suspend (CoroutineScope) -> Unit {
    /** As the grid launches it: [completion] belongs to the launcher and is not used here. */
    constructor(flow: n0_2, selection: r_2, activity: MainActivity?, listState: b0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(flow, selection, activity!!, listState)

    /**
     * The scope is ignored, and the call suspends until flow.collect returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        flow.collect(SelectionCollector(selection, activity, listState))
    }
}
