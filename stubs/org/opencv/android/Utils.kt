// Stand-in for the Android part of OpenCV (org.opencv.android.Utils; not served): converts between
// Bitmap and the served org.opencv.core.Mat for real, as the original does (RGBA, 8 bits a channel).
package org.opencv.android

import android.graphics.Bitmap
import org.opencv.core.CvType
import org.opencv.core.Mat

/** Bitmap <-> Mat conversions. */
object Utils {
    /**
     * Copies [bitmap] (ARGB_8888 or RGB_565) into [mat] as CV_8UC4 RGBA. Colours are written
     * unpremultiplied whatever [unPremultiplyAlpha] says.
     */
    @JvmStatic
    @JvmOverloads
    fun bitmapToMat(bitmap: Bitmap, mat: Mat, unPremultiplyAlpha: Boolean = false) {
        require(bitmap.config == Bitmap.Config.ARGB_8888 || bitmap.config == Bitmap.Config.RGB_565) {
            "Bitmap config must be ARGB_8888 or RGB_565"
        }
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = ByteArray(pixels.size * 4)
        for (i in pixels.indices) {
            val color = pixels[i]
            bytes[i * 4] = (color shr 16).toByte()
            bytes[i * 4 + 1] = (color shr 8).toByte()
            bytes[i * 4 + 2] = color.toByte()
            bytes[i * 4 + 3] = (color ushr 24).toByte()
        }
        mat.create(height, width, CvType.CV_8UC4)
        mat.put(0, 0, bytes)
    }

    /**
     * Copies [mat] (CV_8UC1 grey, CV_8UC3 RGB or CV_8UC4 RGBA) into [bitmap] (ARGB_8888 or
     * RGB_565) of the same size.
     */
    @JvmStatic
    @JvmOverloads
    fun matToBitmap(mat: Mat, bitmap: Bitmap, premultiplyAlpha: Boolean = false) {
        // The premultiplyAlpha flag is ignored. setPixels treats the colours as unpremultiplied,
        // while OpenCV copies them as they are unless asked to premultiply.
        val width = bitmap.width
        val height = bitmap.height
        require(mat.cols() == width && mat.rows() == height) { "Mat and Bitmap sizes differ" }
        require(mat.depth() == CvType.CV_8U) { "Mat depth must be CV_8U" }
        val channels = mat.channels()
        require(channels == 1 || channels == 3 || channels == 4) { "Mat must have 1, 3 or 4 channels" }
        val source = if (mat.isContinuous) mat else mat.clone()
        val bytes = ByteArray(width * height * channels)
        source.get(0, 0, bytes)
        if (source !== mat) source.release()
        val pixels = IntArray(width * height)
        for (i in pixels.indices) {
            val o = i * channels
            val r: Int
            val g: Int
            val b: Int
            var a = 255
            if (channels == 1) {
                r = bytes[o].toInt() and 0xff
                g = r
                b = r
            } else {
                r = bytes[o].toInt() and 0xff
                g = bytes[o + 1].toInt() and 0xff
                b = bytes[o + 2].toInt() and 0xff
                if (channels == 4) a = bytes[o + 3].toInt() and 0xff
            }
            pixels[i] = (a shl 24) or (r shl 16) or (g shl 8) or b
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
