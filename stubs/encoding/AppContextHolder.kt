// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package encoding

import android.graphics.Rect
import codec.EncodingError
import imaging.ImageProxyData

/** Image conversion helpers. */
object AppContextHolder {
    /**
     * Always throws EncodingError here; CameraX's helper returns the encoded JPEG bytes.
     */
    @JvmStatic
    @Throws(EncodingError::class)
    fun encodeJpeg(image: ImageProxyData, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray =
        throw EncodingError("JPEG encoding is not available")
}
