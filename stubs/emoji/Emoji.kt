// Plain stand-ins for emoji2 internals (the font request of EmojiCompat's font loader, the loader
// itself) as merged library cases use them; never reached by a job.
package emoji

import android.content.Context

/** A font load request; `source` its font request. */
class FontLoadRequest(@JvmField val source: Any?)

/** EmojiCompat's font-request loader. */
open class FontLoader(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField var callback: LoaderCallback? = null

    /** Releases the loader's resources. */
    open fun release() {}

    /** The metadata loader callback: `j` loaded, `i` failed. */
    interface LoaderCallback {
        fun j(repo: Any?)
        fun i(error: Throwable)
    }

    /** The fetched font (FontsContractCompat.FontInfo): its result code and uri. */
    open fun fetchFonts(): FontInfo = throw UnsupportedOperationException()

    class FontInfo(@JvmField val resultCode: Int, @JvmField val uri: android.net.Uri)
}
