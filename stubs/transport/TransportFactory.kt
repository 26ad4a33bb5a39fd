// Plain stand-in for internals of Firebase Datatransport that only merged library cases reference; never reached by a job.
package transport

import android.content.Context

/** Factory of event transports for one backend. */
class TransportFactory(context: Context?, version: Int, name: String?) {
    companion object {
        @JvmField
        val VERSION: Int = 0
    }
}
