/*
 * Runs the project auto-save from an onStop path, logging success or recording any thrown
 * exception instead of rethrowing it.
 */
package app.paywall

import com.mineto.wallpaper.DisplayImageActivity
import app.analytics.Analytics

suspend fun DisplayImageActivity.stopAutoSave(){
    try {
        autoSaveProject()
        Analytics.logMessage(
            "Auto-save during onStop completed successfully",
            "DisplayImageActivity"
        )
    } catch (e: Exception) {
        Analytics.recordError(e)
    }
}
