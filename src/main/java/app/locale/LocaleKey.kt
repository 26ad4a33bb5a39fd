/*
 * Wraps a Locale so maps key it by language tag: equals, hashCode and toString all use
 * toLanguageTag.
 */
package app.locale

import java.util.Locale

// Locale key for Map
class LocaleKey(val locale: Locale) {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        // Identity is a shortcut; otherwise matching tags, e.g. both en-US, make equal keys.
        return if (this === other) {
            true
        } else {
            this.locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
