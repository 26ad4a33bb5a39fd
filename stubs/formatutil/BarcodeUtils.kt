// Plain stand-in for internals of ZXing that only merged library cases reference; never reached by a job.
package formatutil

/** Barcode format helpers. */
object BarcodeUtils {
    @JvmStatic
    fun nameOf(format: Int): String = format.toString()
}
