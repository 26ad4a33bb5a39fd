// Stand-in under the invented name builders.IntentBuilder: wraps the real androidx.browser
// CustomTabsIntent.Builder; extras put into `intent` are copied into the built intent.
package builders

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

class IntentBuilder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    val builder = CustomTabsIntent.Builder()

    /** Extras for the tab's intent. */
    @JvmField
    val intent = Intent()

    fun build(): CustomTabsIntent = builder.build().also { built -> intent.extras?.let { built.intent.putExtras(it) } }
}
