package app.tracking

import android.content.Context
import android.content.SharedPreferences

/**
 * The launch counters in the preferences file "app_launches": "feedback_count" (launches since
 * the feedback prompt was last shown) and "survey_count" (launches since the survey was reset).
 */
class AppLaunchTracker(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_launches", Context.MODE_PRIVATE)

    /** Counts one more launch in both counters. */
    fun countLaunch() {
        // A missing key counts from 0, so the first launch stores 1 in each counter. apply writes
        // in the background and does not block the caller.
        sharedPreferences.edit()
            .putInt("feedback_count", sharedPreferences.getInt("feedback_count", 0) + 1)
            .putInt("survey_count", sharedPreferences.getInt("survey_count", 0) + 1)
            .apply()
    }
}
