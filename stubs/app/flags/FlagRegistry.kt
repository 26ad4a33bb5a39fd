// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package app.flags

/** Flag registry of the ad client. */
class FlagRegistry {
    @JvmField
    val flags = Flags()

    /** Reads flag values; every flag is off. */
    class Flags {
        fun read(flag: Any?): Any = false
    }

    companion object {
        @JvmField
        val instance = FlagRegistry()
    }
}
