// Plain stand-in for internals of ZXing that only merged library cases reference; never reached by a job.
package barcode

import matrix.BitMatrix
import java.util.EnumMap

/** Writer of one barcode format. */
class BarcodeWriter(kind: Int) {
    /**
     * Always throws here; ZXing writers return the encoded matrix.
     */
    fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitMatrix = throw UnsupportedOperationException()
}
