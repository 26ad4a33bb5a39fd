// Joins, not stand-ins: this invented name is the real androidx.browser CustomTabsIntent.
package browser

typealias TabIntent = androidx.browser.customtabs.CustomTabsIntent
