/*
 * Handles the settings screen's action rows with one listener class, and mode chooses the action.
 * The actions are promo code entry, the terms and privacy pages in a custom tab, sharing an
 * invitation text, opening the store listing, flipping the notification switch, and composing a
 * feedback mail with device details. Each branch reads the context or views from the host
 * SettingsFragment at click time.
 */
package app.paywall

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import app.analytics.Analytics
import com.mineto.wallpaper.ui.settings.PromoCodeActivity

class SettingsClickListener(val host: SettingsFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val context = host.I()
                host.N(Intent(context, PromoCodeActivity::class.java))
            }
            1 -> {
                val context = host.I()
                // Asks the custom tab to show the page title. The tab is pinned to one browser
                // package, and any exception while opening it is logged rather than shown to the
                // user.
                val intent = F0.T_2(17, false).apply {
                    (b as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                }.b()

                try {
                    (intent.b as Intent).setPackage("com.android.chrome")
                    intent.L(context, Uri.parse("https://docs.example/terms-of-use"))
                } catch (e: Exception) { Analytics.logException(e) }
            }
            2 -> {
                val context = host.I()
                val packageName = context.packageName
                // The store link is built from the running app's package name, so it follows
                // whatever package the build has.
                val msg = "🎨 Find the Perfect Color with Paint My Wall! 🏡✨\n\n" +
                        "Want to repaint your walls but unsure about the right shade? Paint My Wall lets you:\n\n" +
                        "🎨 Try different colors instantly – No more guesswork!\n" +
                        "📸 See how shades look in real life – Just upload a photo.\n" +
                        "🔍 Enter a HEX code & find your exact color – Get the perfect match!\n" +
                        "🏡 Experiment with endless combinations – Create your dream space.\n\n" +
                        "🔹 Make your home look exactly how you imagine – Download now!\n" +
                        "📲 https://play.google.com/store/apps/details?id=$packageName"
                // Plain-text ACTION_SEND lets any app that accepts shared text receive the
                // message.
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, msg)
                    type = "text/plain"
                }.also { context.startActivity(it) }
            }
            3 -> {
                val context = host.I()
                val appPackageName = context.packageName
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    // With no app for the web address, the fallback asks a store app through the
                    // market scheme.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                }
            }
            4 -> {
                val notificationSwitch = host.notificationSwitch
                // The bottom sheet gets the switch state from before the click. A checked switch
                // passes true; an unchecked one logs the enable event and passes false. Only after
                // that is the switch flipped.
                if (notificationSwitch.isChecked) {
                    host.showBottomSheet(true)
                } else {
                    Analytics.logEvent("notifications_enabled", null)
                    host.showBottomSheet(false)
                }
                notificationSwitch.isChecked = !notificationSwitch.isChecked
            }
            5 -> {
                val context = host.I()
                // Same custom-tab setup as the terms page, differing only in the address it opens.
                val intent = F0.T_2(17, false).apply {
                    (b as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                }.b()

                try {
                    (intent.b as Intent).setPackage("com.android.chrome")
                    intent.L(context, Uri.parse("https://docs.example/privacy-policy"))
                } catch (e: Exception) { Analytics.logException(e) }
            }
            else -> {
                var versionName = "Android ${Build.VERSION.RELEASE}"
                // Scans every field of VERSION_CODES; the "(sdk N)" suffix is added when a field
                // equals SDK_INT.
                val fields = Build.VERSION_CODES::class.java.fields
                for (field in fields) {
                    val fieldName: String = field.getName()
                    // Stays -1 when reading fails, so it can never match SDK_INT. A field that is
                    // not an int is rejected by getInt with IllegalArgumentException, and for
                    // static fields the Any() argument is ignored.
                    var fieldValue = -1
                    try {
                        fieldValue = field.getInt(Any())
                    } catch (e: IllegalArgumentException) {
                        Analytics.logException(e)
                    } catch (e: IllegalAccessException) {
                        Analytics.logException(e)
                    } catch (e: NullPointerException) {
                        Analytics.logException(e)
                    }
                    // Example: with SDK_INT 34 and release "14", any field equal to 34 turns the
                    // label into "Android 14(sdk 34)". Several matching names give the same text.
                    if (fieldValue == Build.VERSION.SDK_INT) versionName = "Android ${Build.VERSION.RELEASE}(sdk $fieldValue)"
                }
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL

                val body = StringBuilder()
                // Ten blank lines put the details block below an empty area at the top of the mail
                // body.
                body.append("\n\n\n\n\n\n\n\n\n\n")
                val details = StringBuilder()
                details.append("--------------------------------------------")
                details.append("\n")
                details.append("Please do Not remove this while sending email.")
                details.append("\n")
                details.append("OS version : ")
                details.append(versionName)
                details.append("\n")
                details.append("Project : ")

                details.append("Paint My Wall")

                details.append("\n")
                details.append("Device Details : ")
                details.append(manufacturer).append(" ").append(model)
                details.append("\n--------------------------------------------")

                body.append(details)

                val text = body.toString()

                val intent = Intent(Intent.ACTION_SEND)
                // The rfc822 type, the fixed recipient and the subject fill in the mail. The
                // intent is also pinned to one mail app's package, so when that app is absent the
                // launch through N fails.
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.setPackage("com.google.android.gm")
                try {
                    host.N(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(host.I(), "No email app installed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
