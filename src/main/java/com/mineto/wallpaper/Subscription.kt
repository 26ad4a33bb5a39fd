package com.mineto.wallpaper

import app.paywall.PaywallEventListener
import app.paywall.StartSubscriptionCoroutine
import app.paywall.ViewLookupLambda

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.mineto.wallpaper.utils.BaseClass

import support.SupportActivity

import kotlinx.coroutines.launch

import session.AppContextHolder

import analytics.Analytics

class Subscription : SupportActivity() {

    /**
     * Lazy lookups, by index 0 and 1, resolve only on first access, after setContentView.
     */
    private val lazyPrimary by lazy(ViewLookupLambda(this, 0))
    private val lazySecondary by lazy(ViewLookupLambda(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        // Get source from intent, default to "app open" if not specified
        val source = intent.getStringExtra("source") ?: "app open"

        // Track notification-specific analytics
        if (source == "special_paywall_notification") {
            // Track subscription opened from notification
            val notificationCount = AppContextHolder.sharedPref.getInt("paywall_notification_count", 0)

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
        // Tied to lifecycleScope, so the subscription flow is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            StartSubscriptionCoroutine(this@Subscription, eventListener).start()
        }
    }

    override fun onResume() {
        super.onResume()
        (application as BaseClass).cachedValue = "app_paywall"
    }

}
