// Stand-ins under invented Coil names: the real coil3 Extras keys.
package request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha

object ImageOptionKeys {
    @JvmField val colorSpace: Extras.Key<*> = Extras.Key.colorSpace
    @JvmField val premultipliedAlpha: Extras.Key<*> = Extras.Key.premultipliedAlpha
    @JvmField val bitmapConfig: Extras.Key<*> = Extras.Key.bitmapConfig
    @JvmField val allowRgb565: Extras.Key<*> = Extras.Key.allowRgb565
}

object SizeKeys {
    @JvmField val maxBitmapSize: Extras.Key<*> = Extras.Key.maxBitmapSize
}
