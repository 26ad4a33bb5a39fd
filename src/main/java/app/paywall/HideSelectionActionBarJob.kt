package app.paywall

import android.view.View
import com.mineto.wallpaper.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class HideSelectionActionBarJob(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** As a launched block: [completion] belongs to the launcher and is not used here. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    /**
     * Waits 300 ms before showing navigation and hiding the action bar.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        activity.setNavVisible(true)
        activity.selectionActionBarComposeView.visibility = View.GONE
    }
}
