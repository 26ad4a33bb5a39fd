/*
 * Routes clicks on the settings screen's navigation rows to other screens, with mode picking the
 * destination: about, region, or the paywall. The paywall has two entry points, and each logs and
 * passes its own source label.
 */
package app.paywall

import android.content.Intent
import android.view.View
import app.analytics.Analytics
import com.mineto.wallpaper.AboutUsActivity
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.region.RegionActivity

class MainNavClickListener(val activity: MainActivity?, val settings: SettingsFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val intent = Intent(activity, AboutUsActivity::class.java)
                settings.N(intent)
            }
            1 -> {
                Analytics.logEventWithSource("paywall_viewed", "settings: Pro button", null)
                val intent = Intent(activity, Subscription::class.java)
                intent.putExtra("source", "settings: Pro button")
                // Only this paywall entry goes through the settings fragment's pickerLauncher, so
                // its result reaches that launcher's callback; mode 2 goes through N instead.
                settings.pickerLauncher.launch(intent)
            }
            2 -> {
                Analytics.logEventWithSource("paywall_viewed", "settings: Unlock now button", null)
                val intent = Intent(activity, Subscription::class.java)
                intent.putExtra("source", "settings: Unlock now button")
                settings.N(intent)
            }
            else -> {
                val intent = Intent(activity, RegionActivity::class.java)
                settings.N(intent)
            }
        }
    }
}
