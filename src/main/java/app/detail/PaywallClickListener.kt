/*
 * Home-page click listeners that each open the subscription screen. Each one logs a paywall_viewed
 * event, builds an Intent for Subscription with a source extra, and starts it through the
 * fragment's subscriptionLauncher. The four classes differ only in the source label, which tells
 * the analytics event and the subscription screen which button was clicked.
 */
package app.detail

import android.content.Intent
import android.view.View
import com.mineto.wallpaper.Subscription
import app.analytics.Analytics

class ClaimNowPaywallListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Inside apply, activity and subscriptionLauncher resolve to the fragment's own members.
        fragment.apply {
            val source = "projects (home page): Claim Now Button"

            // The event is logged before the launch, using the same source string that goes into
            // the intent extra.
            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}

class SpecialOfferPaywallListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.apply {
            // Same flow as ClaimNowPaywallListener; only the source label differs.
            val source = "projects (home page): Special Offer"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}

class ProButtonPaywallListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.apply {
            // Same flow as ClaimNowPaywallListener; only the source label differs.
            val source = "projects (home page): Pro Button"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}

class UnlockNowPaywallListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.apply {
            // Same flow as ClaimNowPaywallListener; only the source label differs.
            val source = "projects (home page): Unlock now button"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}
