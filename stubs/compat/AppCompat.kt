// Stand-ins for invented androidx.appcompat names: the Locale* objects map AppCompatDelegate's
// locale internals onto the real public AppCompatDelegate / LocaleManager / LocaleList API.
package compat

import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** The system locale manager, reached through AppCompatDelegate. */
class LocaleManagerHandle

/**
 * AppCompatDelegate's locale state: `storedLocales` the requested app locales, `lock` the
 * delegates lock, `applyToDelegates` applies the stored locales, `localeManager` the system
 * locale manager (API 33+).
 */
object LocaleDelegate {
    @JvmField
    val lock = Any()

    @JvmStatic
    var storedLocales: LocaleListCompat = AppCompatDelegate.getApplicationLocales()

    @JvmStatic
    fun applyToDelegates() = AppCompatDelegate.setApplicationLocales(storedLocales)

    @JvmStatic
    fun localeManager(): LocaleManagerHandle? = LocaleManagerHandle()
}

/** LocaleList.forLanguageTags (API 24). */
object LocaleListApi24 {
    @JvmStatic
    fun forLanguageTags(tags: String?): LocaleList = LocaleList.forLanguageTags(tags)
}

/** LocaleManager.setApplicationLocales (API 33), through AppCompatDelegate. */
object LocaleManagerApi33 {
    /**
     * The manager is ignored; on API 33+ AppCompatDelegate.setApplicationLocales itself calls the
     * system LocaleManager.
     */
    @JvmStatic
    fun setApplicationLocales(manager: LocaleManagerHandle, locales: LocaleList) =
        AppCompatDelegate.setApplicationLocales(androidx.core.os.LocaleListCompat.wrap(locales))
}

/** ContextCompat.getColorStateList. */
object ContextColors {
    @JvmStatic
    fun stateList(context: android.content.Context, id: Int): android.content.res.ColorStateList? =
        androidx.core.content.ContextCompat.getColorStateList(context, id)
}
