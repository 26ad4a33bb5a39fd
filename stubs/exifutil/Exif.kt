// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package exifutil

import android.graphics.RectF

/** Exif data of an encoded image, read through a reader. */
class ExifHolder(reader: Any?)

/** Exif and transform helpers. */
object ExifUtils {
    @JvmField
    val UNIT_RECT = RectF(0f, 0f, 1f, 1f)
}
