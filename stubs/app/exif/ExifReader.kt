// Stand-in under the invented name app.exif.ExifReader: the real androidx.exifinterface
// ExifInterface of a stream, with getAttributeInt under the name `readInt` (default first).
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) : ExifInterface(stream) {
    /** getAttributeInt(tag, defaultValue). */
    fun readInt(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
}
