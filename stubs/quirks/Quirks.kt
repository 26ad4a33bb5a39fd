// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package quirks

/** Device quirks known for the camera in use. */
open class QuirkRegistry {
    /** Returns the quirk of [type], or null when the device has none. */
    fun getQuirk(type: Class<*>): Any? = null

    fun get(type: Class<*>): Any? = null
}

/** Options of an image processing step. */
open class ProcessingOptions

/** The process-wide quirk registry. */
object KnownQuirks {
    @JvmField
    val registry = QuirkRegistry()
}
