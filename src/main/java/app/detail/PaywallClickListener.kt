package app.detail

import android.content.Intent
import android.view.View
import com.mineto.wallpaper.Subscription
import app.analytics.Analytics

class PaywallClickListener(private val f: ProjectsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        f.apply {
            // The source text is both logged and passed to the paywall, so each button can be told
            // apart.
            val source = "projects (home page): Claim Now Button"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            // The subscription activity is started through the fragment's launcher, so its result
            // returns to that launcher's callback.
            subscriptionLauncher.launch(intent)
        }
    }
}

class PaywallClickListenerChoice(private val f: ProjectsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        f.apply {
            // Same flow as PaywallClickListener; only the source label differs.
            val source = "projects (home page): Special Offer"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}

class PaywallClickListenerChoice2(private val f: ProjectsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        f.apply {
            // Same flow as PaywallClickListener; only the source label differs.
            val source = "projects (home page): Pro Button"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}

class PaywallClickListenerChoice3(private val f: ProjectsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        f.apply {
            // Same flow as PaywallClickListener; only the source label differs.
            val source = "projects (home page): Unlock now button"

            Analytics.logEvent("paywall_viewed", source, null)
            val intent = Intent(activity, Subscription::class.java)
            intent.putExtra("source", source)
            subscriptionLauncher.launch(intent)
        }
    }
}
