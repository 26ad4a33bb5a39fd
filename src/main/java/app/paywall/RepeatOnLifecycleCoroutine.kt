/*
 * Collects MainActivity's selection-mode states in a block that whenStarted pauses whenever the
 * activity drops below started.
 */
package app.paywall

import androidx.lifecycle.whenStarted
import com.mineto.wallpaper.MainActivity

class RepeatOnLifecycleCoroutine(private val activity: MainActivity) {
    suspend fun collectWhenStarted() {
        activity.whenStarted {
            MainActivityObserverCoroutine(activity).collectStates()
        }
    }
}
