// Stand-ins for invented Coil decoder names: the BitmapFactoryDecoder internals (the decoder, its
// exception-catching source, the EXIF stream and data, the default paint) are plain, as only a
// library copy of Coil's decoder uses them, no job.
package decode

import android.graphics.Paint
import java.io.InputStream

/** A bitmap decoder: its source and options. */
class BitmapDecoder(@JvmField val source: Any?, @JvmField val options: coil3.request.Options)

/** A source that keeps the first exception instead of throwing it. */
class ExceptionCatchingSource(delegate: okio.Source) : okio.ForwardingSource(delegate) {
    @JvmField
    var exception: Exception? = null

    override fun read(sink: okio.Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

/** An input stream handed to ExifInterface. */
class ExifInputStream(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
    override fun available(): Int = delegate.available()
    override fun close() = delegate.close()
}

/** EXIF orientation: flipped and rotation degrees. */
class ExifData(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
    companion object {
        @JvmField
        val NONE = ExifData(false, 0)
    }
}

object DecodeDefaults {
    @JvmField
    val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
