/*
 * Handles clicks on the onboarding buttons by kind. Kind 0 logs a skip event tagged with the
 * current screen and opens the main screen. Any other kind opens the last onboarding screen with a
 * fade animation.
 */
package app.paywall

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.Analytics
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.OnboardingActivity
import com.mineto.wallpaper.OnboardingLastActivity
import com.mineto.wallpaper.R

class OnboardingClickListener(
    private val activity: OnboardingActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The start button is only shown on the second onboarding screen
                if (activity.buttonStart.visibility == View.VISIBLE) {
                    Analytics.logEvent("onboarding_skip", mapOf("screen_name" to "onboarding_screen_2"))
                } else {
                    Analytics.logEvent("onboarding_skip", mapOf("screen_name" to "onboarding_screen_1"))
                }
                // The onboarding activity is finished after the launch, so Back does not return to
                // it.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
            else -> {
                activity.startActivity(Intent(activity, OnboardingLastActivity::class.java))
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // Finishing is delayed by 300 ms so the fade transition can play before this
                // activity is removed.
                Handler(Looper.getMainLooper()).postDelayed(
                    { activity.finish() },
                    300L
                )
            }
        }
    }
}
