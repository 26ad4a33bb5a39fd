/*
 * Turns a received view configuration into the visible paywall. On success it hides the loading
 * layout, stores the configuration in configRef and adds the built view to the container.
 * configRef is the reference that startSubscription checks after its eight-second delay, so a
 * stored configuration keeps the screen open.
 */
package app.paywall

import android.util.Log
import android.view.View
import app.analytics.Analytics
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.mineto.wallpaper.Subscription
import kotlin.jvm.internal.Ref

/**
 * Stores the received view configuration in [configRef] and shows the paywall in [subscription].
 * Kind 0 is used for a cached paywall; any other kind also logs each step.
 */
internal class ViewConfigCallback(
    public val kind: Int,
    public val subscription: Subscription,
    public val configRef: Ref.ObjectRef<Any?>,
    public val listener: PaywallEventListener
) : ResultCallback<AdaptyUI.ViewConfiguration> {
    override fun onResult(result: AdaptyResult<AdaptyUI.ViewConfiguration>) {
        when (this.kind) {
            0 -> {
                if (result is AdaptyResult.Success) {
                    subscription.loadingLayout.visibility = View.GONE
                    val configuration = result.value
                    configRef.element = configuration
                    val view = AdaptyUI.getPaywallView(
                        subscription,
                        configuration,
                        null,
                        AdaptyPaywallInsets.of(52, 0),
                        listener,
                        AdaptyUiPersonalizedOfferResolver.DEFAULT
                    )
                    // addView runs on every success, so a second successful result adds a second
                    // paywall view.
                    subscription.paywallContainer.addView(view)
                } else if (result is AdaptyResult.Error) {
                    // On error configRef stays null, so the screen closes when the timeout check
                    // runs. A null message is sent as the text "null", because toString on a null
                    // String gives that.
                    Analytics.logEvent("adapty_error_ui", result.error.message.toString(), null)
                }
            }

            else -> {
                if (result is AdaptyResult.Success) {
                    Log.d("adapty", "View configuration retrieved successfully")
                    subscription.loadingLayout.visibility = View.GONE
                    configRef.element = result.value
                    Log.d("adapty", "Creating paywall view...")
                    // The value is read back from configRef after storing it, so the view built
                    // here is the same one kind 0 builds.
                    val view = AdaptyUI.getPaywallView(
                        subscription,
                        configRef.element as AdaptyUI.ViewConfiguration,
                        null,
                        AdaptyPaywallInsets.of(52, 0),
                        listener,
                        AdaptyUiPersonalizedOfferResolver.DEFAULT
                    )
                    Log.d("adapty", "Adding paywall view to container")
                    subscription.paywallContainer.addView(view)
                } else if (result is AdaptyResult.Error) {
                    Log.d("adapty", "View configuration error: ${result.error.message}")
                    // Both kinds report the same analytics event; this branch only adds the debug
                    // log before it.
                    Analytics.logEvent("adapty_error_ui", result.error.message.toString(), null)
                }
            }
        }
    }
}
