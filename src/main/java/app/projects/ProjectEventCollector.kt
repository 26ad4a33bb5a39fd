package app.projects

import F0.b0_2
import P0.r_2
import ac.n0_2
import app.events.EventCollector
import com.mineto.wallpaper.MainActivity

class ProjectEventCollector(@JvmField val flow: n0_2, @JvmField val obj: r_2, @JvmField val onSelect: Lb.c_2, @JvmField val activity: MainActivity, @JvmField val listState: b0_2<Any?>) {
    suspend fun collect() {
        // The EventCollector is built with mode 3 and receives the selection callback along with
        // the list state.
        flow.collect(EventCollector(obj, onSelect, activity, listState, 3))
    }
}
