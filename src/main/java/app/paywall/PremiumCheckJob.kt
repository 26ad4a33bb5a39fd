/*
 * Swaps the spinner for a tick, reads the premium flag, then waits one second; for non-premium
 * users it logs a paywall view and opens Subscription with a matching source extra.
 */
package app.paywall

import android.content.Intent
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Subscription
import kotlinx.coroutines.delay
import app.prefs.AppContextHolder
import app.analytics.Analytics

suspend fun DisplayImageActivity.premiumCheck(){
    fadeOut(binding.circularProgress)
    fadeIn(binding.tick)
    // The flag is read before the delay, so a change during that second is not seen.
    val isPremium = AppContextHolder.getPremium()
    delay(1000)
    if (!isPremium) {
        Analytics.logSourcedEvent("paywall_viewed","When user clicks 'Save as New' in paint menu",null)
        val intent = Intent(this, Subscription::class.java)
        intent.putExtra("source", "When user clicks 'Save as New' in paint menu")
        startActivity(intent)
    }
}
