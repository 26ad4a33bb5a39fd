package app.paywall

import com.mineto.wallpaper.MainActivity

class MainActivityObserverCoroutine(private val activity: MainActivity) {
    /**
     * Suspends for as long as selectionModeFlow keeps emitting, and each value goes through the kind 0
     * branch.
     */
    suspend fun collectStates() {
        activity.selectionModeFlow.collect(MainFlowCollector(0, activity))
    }
}
