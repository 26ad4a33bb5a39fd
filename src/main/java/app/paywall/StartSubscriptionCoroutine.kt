/*
 * Opens a paywall for a placement and closes the screen if setup has not finished within eight
 * seconds. A paywall already held in c_2 is reused; otherwise one is fetched. The two ObjectRefs
 * are filled by PaywallLoader and ViewConfigCallback from their callbacks, and the final check
 * reads them.
 */
package app.paywall

import android.util.Log
import app.analytics.Analytics
import app.settings.FeatureFlags
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.adapty.utils.FileLocation
import com.bumptech.glide.c_2
import com.mineto.wallpaper.Subscription
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.jvm.internal.Ref

public suspend fun startSubscription(subscription: Subscription, listener: PaywallEventListener) {
    // A missing or empty extra falls back to the flag. So interioronly.user is used only when the
    // intent names it.
    val placementId = subscription.intent.getStringExtra("extra_placement_id")
        ?.takeIf { it.isNotEmpty() } ?: kotlin.run {
        if (FeatureFlags.isSpecialOfferActive()) {
            "com.paintmywall.offer"
        } else {
            "paintinterior.newuser"
        }
    }

    val paywallRef = Ref.ObjectRef<Any?>()
    paywallRef.element = when (placementId) {
        "com.paintmywall.offer" -> c_2.b
        "interioronly.user" -> c_2.c
        else -> c_2.a
    }

    val configRef = Ref.ObjectRef<Any?>()

    val fallbackLocation: FileLocation = FileLocation.fromAsset("fallback.json")
    Adapty.setFallbackPaywalls(fallbackLocation)

    // A held paywall skips the fetch and goes straight to view configuration with kind 0.
    if (paywallRef.element != null) {
        try {
            AdaptyUI.getViewConfiguration(
                paywallRef.element as AdaptyPaywall,
                callback = ViewConfigCallback(0, subscription, configRef, listener)
            )
        } catch (_: Exception) {
            subscription.finish()
        }
    } else {
        try {
            Log.d("adapty", "Starting subscription process with placementId: $placementId")
            // Java's Locale reports the legacy codes in and iw for Indonesian and Hebrew. They are
            // mapped to id and he before the request.
            val locale = Locale.getDefault().language.let { currentLocale ->
                when {
                    currentLocale == "in" -> "id"
                    currentLocale == "iw" -> "he"
                    else -> currentLocale
                }
            }

            val callback = PaywallLoader(paywallRef, placementId, subscription, configRef, listener)
            Adapty.getPaywall(placementId, locale, callback = callback)
        } catch (e: Exception) {
            Log.d("adapty", "Exception in subscription process: ${e.message}")
            Analytics.recordException(e)
            subscription.finish()
        }
    }

    // Close the screen if the paywall has not loaded within 8 seconds
    delay(8000L)
    // When a paywall was already held, paywallRef is set from the start, so only a missing
    // configRef closes the screen.
    if (configRef.element == null || paywallRef.element == null) {
        subscription.finish()
    }
}
