/*
 * Reacts to Adapty paywall UI events shown in the Subscription activity. Closing finishes the
 * activity, URLs open in a Chrome custom tab, and the purchase, restore and error callbacks log
 * analytics events and debug lines. The source string given at construction is attached only to
 * the purchase-initiated event. A successful purchase is the one path that changes shared state:
 * it sets the premium and interior flags in AppContextHolder and the Clarity tag from the returned
 * profile, resets the survey preferences, then returns result code 300 and finishes.
 */
package app.paywall

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.mineto.wallpaper.Subscription
import com.microsoft.clarity.Clarity
import app.prefs.AppContextHolder
import com.bumptech.glide.c_2
import events.AnalyticsBridge
import app.analytics.Analytics
import builders.IntentBuilder
import androidx.browser.customtabs.CustomTabsIntent

class PaywallEventListener(
    private val subscription: Subscription,
    private val source: String
) : AdaptyUiEventListener {
    override fun onActionPerformed(action: AdaptyUI.Action, view: AdaptyPaywallView) {
        when (action) {
            AdaptyUI.Action.Close -> {
                Analytics.logEvent("paywall_dismissed",null)
                c_2.d = false
                // Close sets no result before finishing, so a caller that started Subscription for
                // a result gets the default cancel code, unlike onPurchaseSuccess.
                subscription.finish()
            }
            is AdaptyUI.Action.OpenUrl -> {
                val url = action.url
                val u = Uri.parse(url)

                // Tab shows the page title (title visibility 1)
                val customTabsIntent: CustomTabsIntent = IntentBuilder(17, false).apply {
                    (intent as Intent).putExtra(
                        "android.support.customtabs.extra.TITLE_VISIBILITY",
                        1
                    )
                }.build()

                // Pinning the package to Chrome makes launchUrl throw when Chrome is missing or
                // disabled; the catch only prints the stack trace, so the link then does not open
                // at all.
                try {
                    (customTabsIntent.intent as Intent).setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(subscription, u)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is AdaptyUI.Action.Custom -> {

            }
        }
    }

    override fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView
    ): AdaptySubscriptionUpdateParameters? {
        // Returning null supplies no subscription update parameters for the selected product.
        return null
    }

    override fun onLoadingProductsFailure(
        error: AdaptyError,
        view: AdaptyPaywallView
    ): Boolean {
        // Every product-loading failure reports false back to the SDK, without logging the error.
        return false
    }

    override fun onProductSelected(
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView
    ) {
        // price is the product's price object (it has amount and currencyCode, as used below), so
        // the log line prints that object.
        val productId  = product.price
        Log.d("Adapty", "Product selected: $productId")
    }

    override fun onPurchaseCanceled(
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView
    ) {
        val productId  = product.price
         Log.d("Adapty", "Purchase canceled: $productId")
        Analytics.logEvent("paywall_purchase_canceled",null)
    }

    override fun onPurchaseFailure(
        error: AdaptyError,
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView
    ) {
        Analytics.logEvent("paywall_purchase_failed",null)
        val productId  = product.price
        Log.d("Adapty", "Purchase failed: $productId")
    }

    override fun onPurchaseStarted(
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView
    ) {
        // This is the only event that carries the source given at construction.
        Analytics.logSourcedEvent("paywall_purchase_initiated",source,null)

        val productId  = product.price
        // A new AnalyticsBridge is built on each call, with the subscription activity as its first
        // argument.
        val logger = AnalyticsBridge(subscription, null)
        val params = Bundle().apply {
            putString("fb_content_type", "initiate_subscription")
            putString("fb_content_id", "subscription_checkout")
            putString("fb_currency", productId.currencyCode)
            // _valueToSum gets the amount as text; for example, an amount of 4.99 is sent as
            // "4.99".
            putString("_valueToSum", productId.amount.toString())
        }
        logger.logEvent("fb_mobile_initiated_checkout", params)
    }

    override fun onPurchaseSuccess(
        info: AdaptyPurchasedInfo?,
        product: AdaptyPaywallProduct,
        view: AdaptyPaywallView
    ) {
        Analytics.logEvent("paywall_purchase_completed",null)
        val productId  = product.price
        val amt=productId.amount
        val currency=productId.currencyCode
        val logger = AnalyticsBridge(subscription, null)
        val params = Bundle().apply {
            putString("fb_currency", currency)
            putString("fb_content_type", "subscription")
            putString("_valueToSum", amt.toString())
            putString("fb_content_id", "subscription_success")
        }
        logger.logEvent("fb_mobile_purchase", params)
        // When info is null, the premium and interior flags and the Clarity tag keep their earlier
        // values.
        info?.let {
            val premiumAccessLevel = it.profile.accessLevels["premium"]
            if (premiumAccessLevel?.isActive == true) {
               AppContextHolder.setPremium(true)
                Clarity.setCustomTag("is_subscribed", "yes")
            } else {
               AppContextHolder.setPremium(false)
                Clarity.setCustomTag("is_subscribed", "no")
            }

            // The interior check runs after the premium check and can overwrite the shared
            // is_subscribed tag with yes but never with no; for example, inactive premium with
            // active interior sets the tag to no, then to yes.
            val interiorAccessLevel = it.profile.accessLevels["interior"]
            if (interiorAccessLevel?.isActive == true) {
               AppContextHolder.setInterior(true)
                Clarity.setCustomTag("is_subscribed", "yes")
            } else {
               AppContextHolder.setInterior(false)
            }
        }

        // A completed purchase restarts the survey counting in the app_launches preferences;
        // apply() writes them asynchronously.
        val prefs = subscription.getSharedPreferences("app_launches", MODE_PRIVATE)
        prefs.edit().apply {
            putInt("survey_count", 0)
            putBoolean("survey_shown", false)
            apply()
        }

        val intent = Intent()
        // setResult has to come before finish for code 300 to reach a caller that started
        // Subscription for a result.
        subscription.setResult(300, intent)
        subscription.finish()
    }

    override fun onRenderingError(error: AdaptyError, view: AdaptyPaywallView) {
        Analytics.logEvent("paywall_rendering_error",null)
         Log.d("Adapty", "Rendering error")
    }

    override fun onRestoreFailure(error: AdaptyError, view: AdaptyPaywallView) {
        Analytics.logEvent("paywall_restore_failed",null)
         Log.d("Adapty", "Restore failed")
    }

    override fun onRestoreStarted(view: AdaptyPaywallView) {
        Analytics.logEvent("paywall_restore_started",null)
         Log.d("Adapty", "Restore started")
    }

    /**
     * Restore success only logs; it neither reads the returned profile nor changes the premium or
     * interior flags.
     */
    override fun onRestoreSuccess(profile: AdaptyProfile, view: AdaptyPaywallView) {
        Analytics.logEvent("paywall_restore_completed",null)
        Log.d("Adapty", "Restore completed")
    }
}
