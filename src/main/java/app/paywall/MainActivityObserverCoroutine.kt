package app.paywall

import com.mineto.wallpaper.MainActivity

class MainActivityObserverCoroutine(private val activity: MainActivity) {
    /**
     * Suspends for as long as stateHolder keeps emitting, and each value goes through the kind 0
     * branch.
     */
    suspend fun collectStates() {
        activity.stateHolder.collect(MainFlowCollector(0, activity))
    }
}
