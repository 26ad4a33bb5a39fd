/*
 * Holds the splash screen for one second, then opens onboarding and finishes the splash so Back
 * skips it.
 */
package app.paywall

import android.content.Intent
import com.mineto.wallpaper.OnboardingActivity
import com.mineto.wallpaper.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashDelay(){
    delay(1000)
    val intent = Intent(this, OnboardingActivity::class.java)
    startActivity(intent)
    finish()
}
