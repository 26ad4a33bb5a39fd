// Plain stand-ins for androidx.core font internals (a font provider lookup, a font callback) as
// merged library cases use them; never reached by a job.
package fonts

import android.graphics.Typeface

/** A found font provider; `loader` its loader. */
class FontProviderResult(@JvmField val loader: Any?)

interface FontCallback {
    fun onFontRetrieved(typeface: Typeface)
}
