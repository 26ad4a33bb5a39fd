// Plain stand-in for CameraX's ImageProxy, ImageInfo and PlaneProxy (androidx.camera.core; not
// served here). A camera is a device: the frames come from a bitmap the run provides, see
// ImageAnalysis.providedFrame.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** A camera frame. */
interface ImageProxy : AutoCloseable {
    val format: Int
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo
    var cropRect: Rect

    /** The frame as an ARGB_8888 bitmap. */
    fun toBitmap(): Bitmap

    override fun close()

    /** One plane of the frame's pixel data. */
    interface PlaneProxy {
        val rowStride: Int
        val pixelStride: Int
        val buffer: ByteBuffer
    }
}

/** What the camera knows of a frame. */
interface ImageInfo {
    val timestamp: Long
    val rotationDegrees: Int
}

/**
 * A frame made from [bitmap], in the form of a still capture: format [ImageFormat.JPEG], one plane
 * holding the JPEG bytes, so both [toBitmap] and decoding plane 0 give the picture.
 */
internal class BitmapImageProxy(
    bitmap: Bitmap,
    override val imageInfo: ImageInfo,
) : ImageProxy {
    private val frame: Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
    private val jpeg: ByteArray = ByteArrayOutputStream().also {
        frame.compress(Bitmap.CompressFormat.JPEG, 95, it)
    }.toByteArray()
    private var closed = false

    /**
     * JPEG here, though CameraX's ImageAnalysis gives YUV_420_888 frames with three planes by
     * default.
     */
    override val format: Int get() = ImageFormat.JPEG
    override val width: Int get() = frame.width
    override val height: Int get() = frame.height
    override var cropRect: Rect = Rect(0, 0, frame.width, frame.height)

    override val planes: Array<ImageProxy.PlaneProxy>
        get() {
            check(!closed) { "Image is already closed" }
            return arrayOf(object : ImageProxy.PlaneProxy {
                override val rowStride: Int get() = 0
                override val pixelStride: Int get() = 0
                override val buffer: ByteBuffer = ByteBuffer.wrap(jpeg).asReadOnlyBuffer()
            })
        }

    override fun toBitmap(): Bitmap {
        check(!closed) { "Image is already closed" }
        return frame.copy(Bitmap.Config.ARGB_8888, true)
    }

    override fun close() {
        closed = true
    }
}
