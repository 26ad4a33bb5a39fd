// Plain stand-in for internals of ZXing that only merged library cases reference; never reached by a job.
package writer

import matrix.BitMatrix
import java.util.EnumMap

/** Encodes contents as a barcode. */
interface EventSink {
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitMatrix
}
