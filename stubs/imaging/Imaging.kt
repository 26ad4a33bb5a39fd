// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package imaging

import java.nio.ByteBuffer

/** Failure while encoding a captured image. */
class EncodingException(message: String?, cause: Throwable?) : Exception(message, cause)

/** A captured image and its planes. */
open class ImageProxyData {
    fun getPlanes(): Array<Plane> = emptyArray()

    /** One plane of pixel data. */
    open class Plane {
        fun getBuffer(): ByteBuffer = ByteBuffer.allocate(0)
    }
}
