// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package capture

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import exifutil.ExifHolder
import quirks.ProcessingOptions

/** One image moving through the capture pipeline. */
class ImageCaptureResult(
    @JvmField val data: Any?,
    @JvmField val exif: ExifHolder?,
    format: Int,
    @JvmField val size: Size?,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val transform: Matrix,
    @JvmField val options: ProcessingOptions?,
)
