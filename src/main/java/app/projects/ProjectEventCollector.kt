package app.projects

import F0.b0_2
import P0.r_2
import ac.n0_2
import app.events.EventCollector
import com.mineto.wallpaper.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProjectEventCollector(@JvmField val flow: n0_2, @JvmField val selection: r_2, @JvmField val onDelete: Function1<Any?, Any?>, @JvmField val activity: MainActivity, @JvmField val listState: b0_2<Any?>) : suspend (CoroutineScope) -> Unit {
    /**
     * As the grid launches it: [onDelete] deletes the projects whose ids it is given; [completion]
     * belongs to the launcher and is not used here.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(flow: n0_2, selection: r_2, onDelete: Function1<*, *>, activity: MainActivity?, listState: b0_2<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(flow, selection, onDelete as Function1<Any?, Any?>, activity!!, listState)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The EventCollector receives the selection callback along with the list state.
        flow.collect(EventCollector(selection, onDelete, activity, listState))
    }
}
