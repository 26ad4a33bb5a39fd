// Plain stand-in for internals of Coil (the input stream over an okio source that its bitmap
// decoder hands to BitmapFactory and ExifInterface) as a merged library case in app.http uses
// it; never reached by a job.
package app.http

import java.io.InputStream
import okio.BufferedSource

/** An input stream over [source]; `kind` selects the merged adapter. Reads nothing. */
class StreamAdapter(@JvmField val kind: Int, @JvmField val source: BufferedSource) : InputStream() {
    override fun read(): Int = -1
}
