package com.mineto.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** Builds the panorama screen's overlay over its sample picture. */
class Overlay {
    /**
     * A drawable the size of [bitmap] with [drawable] tiled over it at the drawable's own size
     * (the whole size when it has none), drawn over a copy of the picture.
     */
    fun createOverlayWithRepeatedDrawable(bitmap: Bitmap, drawable: Drawable): Drawable {
        val width = bitmap.width
        val height = bitmap.height
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val tileWidth = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else width
        val tileHeight = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else height
        var top = 0
        while (top < height) {
            var left = 0
            while (left < width) {
                drawable.setBounds(left, top, left + tileWidth, top + tileHeight)
                drawable.draw(canvas)
                left += tileWidth
            }
            top += tileHeight
        }
        return BitmapDrawable(null, result)
    }
}

/** Shared constants of the panorama screens. */
object OtherUtils {
    /** Request code of the legacy storage permission request (API < 33). */
    const val PERMISSION_READ_EXTERNAL_STORAGE = 101
}
