package com.bumptech.glide

import android.content.Context
import android.telephony.TelephonyManager
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.adapty.models.AdaptyPaywall

/**
 * Holder of the app's process-wide paywall state: the Adapty paywalls loaded per placement, the
 * open-paywall flag, the user's country, and the app font.
 * An instance is the emoji font loader's failure callback.
 */
open class c_2 {
    /** Called when loading the emoji font fails; nothing depends on it. */
    open fun i(error: Throwable) {
    }

    companion object {
        /** The paywall of the default placement ("paintinterior.newuser"), once loaded. */
        @JvmField
        var a: AdaptyPaywall? = null

        /** The paywall of the special-offer placement. */
        @JvmField
        var b: AdaptyPaywall? = null

        /** The paywall of the interior placement ("interioronly.user"). */
        @JvmField
        var c: AdaptyPaywall? = null

        /** Whether a paywall screen is open. */
        @JvmField
        var d: Boolean = false

        /** The user's country as a lower-case ISO code from the SIM or the network, "" when unknown. */
        @JvmStatic
        fun f(context: Context): String {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
            val country = telephony.simCountryIso?.ifEmpty { null } ?: telephony.networkCountryIso ?: ""
            return country.lowercase()
        }

        /** The font family of the single [font]. */
        @JvmStatic
        fun a(font: Font): FontFamily = FontFamily(font)
    }
}
