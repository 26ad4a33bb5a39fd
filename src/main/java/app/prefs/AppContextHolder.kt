package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * The application context and the app's preferences file "Paint" with one shared editor,
 * filled by BaseClass.onCreate before anything reads them. The entitlement flags live here
 * under the keys their readers read: "isPremium", "isInterior" and "force_update_version".
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    /**
     * lateinit: reading these before BaseClass.onCreate sets them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var sharedPref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    /** The shared editor of the "Paint" preferences. */
    @JvmStatic
    fun editor(): SharedPreferences.Editor = editor

    /** Whether the user has the premium entitlement. */
    @JvmStatic
    fun getPremium(): Boolean = sharedPref.getBoolean("isPremium", false)

    @JvmStatic
    fun setPremium(premium: Boolean) {
        // apply writes to disk in the background, but sharedPref returns the new value at once.
        editor.putBoolean("isPremium", premium).apply()
    }

    /** The AI interior-design entitlement. */
    @JvmStatic
    fun setInterior(interior: Boolean) {
        editor.putBoolean("isInterior", interior).apply()
    }

    /** Marks that a newer app version must be installed (read by the projects screen). */
    @JvmStatic
    fun setUpdate(update: Boolean) {
        editor.putBoolean("force_update_version", update).apply()
    }
}
