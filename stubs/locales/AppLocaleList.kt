// Stand-in under the invented name locales.AppLocaleList: wraps the real
// androidx.core.os.LocaleListCompat and maps its invented members (`impl.localeList`).
package locales

import androidx.core.os.LocaleListCompat

class AppLocaleList(localeList: LocaleListCompat) {
    /** The wrapped list, as `impl.localeList`. */
    @JvmField
    val impl = Impl(localeList)

    class Impl(@JvmField val localeList: LocaleListCompat)

    override fun equals(other: Any?): Boolean = other is AppLocaleList && other.impl.localeList == impl.localeList

    override fun hashCode(): Int = impl.localeList.hashCode()

    companion object {
        /** LocaleListCompat.forLanguageTags. */
        @JvmStatic
        fun forLanguageTags(tags: String?): AppLocaleList = AppLocaleList(LocaleListCompat.forLanguageTags(tags))
    }
}
