// Stand-ins under invented Coil names: ImageHelpers maps `getExtra` / `asImage` onto the real Coil
// functions; ImageLoaderImpl is RealImageLoader as a library copy reads it (`options.diskCacheLazy`,
// internal in Coil: plain).
package image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getExtra(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key as Extras.Key<Any?>)

    @JvmStatic
    fun asImage(drawable: Drawable): Image = drawable.asImage()
}

class ImageLoaderImpl(@JvmField val options: LoaderOptions) {
    /** The loader's options; `diskCacheLazy` its disk cache. */
    class LoaderOptions(@JvmField val diskCacheLazy: Lazy<coil3.disk.DiskCache?>)
}
