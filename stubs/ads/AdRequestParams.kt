// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package ads

import android.os.Bundle

/** Parameters of an ad request under construction. */
class AdRequestParams {
    @JvmField
    val testDevices = HashSet<String>()

    @JvmField
    val networkExtras = Bundle()
}
