package app.lifecycle

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.AppLaunchTracker

/**
 * Observer of the process lifecycle. [kind] picks what it does; kind 3 counts a launch each time
 * the app comes to the foreground.
 */
class AppLifecycleObserver(private val kind: Int, private val app: Application) : DefaultLifecycleObserver {
    /**
     * Runs on every move to the foreground, so each one builds a new tracker and counts one
     * launch; other kinds do nothing here.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (kind == 3) {
            AppLaunchTracker(app).countLaunch()
        }
    }
}
