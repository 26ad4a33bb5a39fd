package app.detail

import android.view.View

/**
 * The click on one of the projects header's paywall buttons, by [kind]: 0 the Pro button, 1 the
 * regular banner ("Unlock now"), 2 the special-offer banner, 3 its "Claim now" button. Each opens
 * the paywall with its own source.
 */
class ActionItemListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A new listener is built on every click. Any kind other than 0, 1 or 2 takes the Claim
        // now path.
        val listener = when (kind) {
            0 -> ProButtonPaywallListener(fragment)
            1 -> UnlockNowPaywallListener(fragment)
            2 -> SpecialOfferPaywallListener(fragment)
            else -> ClaimNowPaywallListener(fragment)
        }
        listener.onClick(view)
    }
}
