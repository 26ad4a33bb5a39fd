package app.paywall

import app.analytics.Analytics
import com.mineto.wallpaper.DisplayImageActivity

/**
 * Runs the activity's auto-save, reports an exception if it fails, and always finishes the activity.
 */
class DisplayImageLoadAction(val activity: DisplayImageActivity) {
    /**
     * The finally block finishes the activity whether or not the save throws, and only Exception
     * is caught and logged.
     */
    suspend fun run() {

        try {
            activity.autoSaveProject()
        } catch (e: Exception) {
            Analytics.logException(e)
        } finally {
            activity.finish()
        }
    }
}
