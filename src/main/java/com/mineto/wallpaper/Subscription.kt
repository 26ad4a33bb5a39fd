/*
 * Opens the subscription paywall. It reads where the user came from, logs extra analytics when the
 * source is the special paywall notification, and hands the paywall work to startSubscription in a
 * coroutine with a PaywallEventListener tied to that source. The two layout views are looked up
 * lazily through ViewLookupLambda and exposed as ConstraintLayouts.
 */
package com.mineto.wallpaper

import app.paywall.PaywallEventListener
import app.paywall.startSubscription
import app.paywall.ViewLookupLambda

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.lifecycle.lifecycleScope

import com.mineto.wallpaper.utils.BaseClass

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.launch

import app.prefs.AppContextHolder

import app.analytics.Analytics

class Subscription : AppCompatActivity() {

    /**
     * The lazy lookups run on first access and are cached, so they must not be read before
     * setContentView. The getters below throw ClassCastException if the view is not a
     * ConstraintLayout.
     */
    private val lazyPrimary by lazy(ViewLookupLambda(this, 0))
    private val lazySecondary by lazy(ViewLookupLambda(this, 1))

    /** The layer shown while the paywall loads (progressLayout). */
    val loadingLayout: ConstraintLayout get() = lazyPrimary as ConstraintLayout

    /** The container the paywall view is added to. */
    val paywallContainer: ConstraintLayout get() = lazySecondary as ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        // Get source from intent, default to "app open" if not specified
        val source = intent.getStringExtra("source") ?: "app open"

        // Track notification-specific analytics
        if (source == "special_paywall_notification") {
            // Track subscription opened from notification
            val notificationCount = AppContextHolder.sharedPref.getInt("paywall_notification_count", 0)

            // remaining_time is the raw special_paywall string, and it is empty when none is
            // stored.
            Analytics.logEvent(
                "subscription_opened_from_notification",
                mapOf(
                    "notification_count" to notificationCount,
                    "remaining_time" to (AppContextHolder.sharedPref.getString("special_paywall", "") ?: "")
                )
            )

            Analytics.log("Subscription opened from push notification", "Subscription")

        }

        Analytics.trackScreen("app_paywall")
        val eventListener = PaywallEventListener(this, source)
        // lifecycleScope cancels startSubscription if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            startSubscription(this@Subscription, eventListener)
        }
    }

    /**
     * The value is set on every resume, so coming back from another screen restores app_paywall.
     * The cast throws if the application is not a BaseClass.
     */
    override fun onResume() {
        super.onResume()
        (application as BaseClass).cachedValue = "app_paywall"
    }

}
