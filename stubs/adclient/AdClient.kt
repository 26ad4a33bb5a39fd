// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package adclient

import android.os.Bundle

/** Ad client flags. */
open class AdClientConfig {
    @JvmField var flags: Flags = Flags()

    /** Flag reader. */
    open class Flags {
        fun a(flag: Any?): Any? = false
    }

    companion object {
        @JvmField val instance: AdClientConfig = AdClientConfig()
    }
}

/** Ad request info. */
open class AdRequestInfo {
    @JvmField var extras: Bundle? = null
}
