package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.prefs.AppContextHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Read-side helpers over the "Paint" preferences: entitlements, the special offer and saved palettes. */
object FeatureFlags {

    /** The app's "Paint" preferences. */
    @JvmStatic
    fun prefs(): SharedPreferences = AppContextHolder.sharedPref

    /** Same as [prefs]. */
    @JvmStatic
    fun preferences(): SharedPreferences = prefs()

    /**
     * Whether the special offer runs: "special_paywall" holds its end as local "yyyy-MM-dd HH:mm:ss"
     * and that time has not passed. Empty or unreadable means no offer.
     */
    @JvmStatic
    fun isSpecialOfferActive(): Boolean {
        // A missing key or a stored null both read as "", which means no offer.
        val end = prefs().getString("special_paywall", "") ?: ""
        if (end.isEmpty()) return false
        val endTime = try {
            // Parsed with the device's default locale and time zone, so the stored end is local
            // wall-clock time. Text that does not match the pattern lands in the catch below.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(end)
        } catch (e: Exception) {
            null
        } ?: return false
        // The check is strict: at the exact end instant the offer counts as already over.
        return Date().before(endTime)
    }

    /**
     * Whether the special-offer paywall notification is in use: while the offer runs, its
     * scheduled reminder is kept for non-premium users.
     */
    @JvmStatic
    fun isEnabled(): Boolean = isSpecialOfferActive()

    /** The palettes the user saved ("colorPalettes"): each a list of ARGB colours. */
    @JvmStatic
    fun savedPalettes(context: Context): List<List<Any>> {
        // A missing key reads as "[]", which gives an empty list.
        val json = context.getSharedPreferences("Paint", Context.MODE_PRIVATE).getString("colorPalettes", "[]") ?: "[]"
        val type = object : TypeToken<List<List<Int>>>() {}.type
        // Gson returns null for JSON "null" or an empty string, and that becomes an empty list.
        return Gson().fromJson<List<List<Any>>>(json, type) ?: emptyList()
    }

    /** Same as [savedPalettes]. */
    @JvmStatic
    fun savedColors(context: Context): List<List<Any>> = savedPalettes(context)
}
