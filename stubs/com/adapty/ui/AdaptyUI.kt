// Plain stand-in for Adapty UI, the paywall renderer (io.adapty:android-sdk-ui; not served): a
// paywall's view configuration comes from its fallback entry, and the paywall view is an empty
// view. A test can play a user's purchase on it (performPurchase), which ends unpaid.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.utils.ResultCallback

/** Adapty UI's entry points and types. */
object AdaptyUI {

    /** The view configuration of [paywall]; an error when the paywall has none. */
    @JvmStatic
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<ViewConfiguration>) {
        // This is decided from the paywall alone, whereas Adapty UI fetches the configuration and
        // can also fail there for network reasons.
        val result: AdaptyResult<ViewConfiguration> = if (paywall.hasViewConfiguration) {
            AdaptyResult.Success(ViewConfiguration(paywall))
        } else {
            AdaptyResult.Error(
                AdaptyError(
                    message = "Paywall ${paywall.placementId} has no view configuration",
                    adaptyErrorCode = AdaptyErrorCode.WRONG_PARAMETER,
                ),
            )
        }
        Adapty.deliver(callback, result)
    }

    /** The paywall view of [viewConfiguration]: an empty view that reports to [eventListener]. */
    @JvmStatic
    fun getPaywallView(
        activity: Activity,
        viewConfiguration: ViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        insets: AdaptyPaywallInsets,
        eventListener: AdaptyUiEventListener,
        personalizedOfferResolver: AdaptyUiPersonalizedOfferResolver = AdaptyUiPersonalizedOfferResolver.DEFAULT,
    ): AdaptyPaywallView = AdaptyPaywallView(activity).also {
        // Insets and the offer resolver are ignored and nothing is rendered, unlike Adapty UI,
        // whose view lays out the paywall with them.
        it.activity = activity
        it.products = products ?: viewConfiguration.paywall.products
        it.eventListener = eventListener
    }

    /** A paywall's view configuration. */
    class ViewConfiguration internal constructor(internal val paywall: AdaptyPaywall) {
        /** A component of a paywall view. */
        abstract class Component {
            /** A button component. */
            abstract class Button : Component() {
                /** What a button does. */
                abstract class Action
            }
        }
    }

    /** A user action on a paywall view. */
    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
        class Custom(val customId: String) : Action()
    }

    /** Limits of the paywall media cache. */
    class MediaCacheConfiguration
}

/** Insets of a paywall view. */
class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {
    companion object {
        @JvmStatic
        fun of(top: Int, bottom: Int): AdaptyPaywallInsets = AdaptyPaywallInsets(top, bottom)
    }
}

/** A paywall view: empty here, since the renderer is not rebuilt. */
class AdaptyPaywallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    internal var activity: Activity? = null
    internal var eventListener: AdaptyUiEventListener? = null

    /** The products the paywall offers. */
    var products: List<AdaptyPaywallProduct> = emptyList()
        internal set

    /**
     * Test hook: plays the user buying [product] (by default the first one): the listener is told
     * the purchase started, then its outcome from Adapty.makePurchase. Only a test calls
     * this; nothing in the app does.
     */
    @VisibleForTesting
    fun performPurchase(product: AdaptyPaywallProduct = products.first()) {
        val listener = checkNotNull(eventListener) { "Not a view from AdaptyUI.getPaywallView" }
        listener.onProductSelected(product, this)
        listener.onPurchaseStarted(product, this)
        Adapty.makePurchase(checkNotNull(activity), product, callback = ResultCallback { result ->
            when (result) {
                is AdaptyResult.Success -> listener.onPurchaseSuccess(result.value, product, this)
                is AdaptyResult.Error -> listener.onPurchaseFailure(result.error, product, this)
            }
        })
    }

    /** Test hook: plays the user performing [action] (e.g. closing). Only a test calls this. */
    @VisibleForTesting
    fun performAction(action: AdaptyUI.Action) {
        checkNotNull(eventListener) { "Not a view from AdaptyUI.getPaywallView" }.onActionPerformed(action, this)
    }
}
