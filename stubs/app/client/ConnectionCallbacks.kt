// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package app.client

import app.common.ConnectionResult

/** Connection callbacks of the ad service client. */
interface ConnectionCallbacks {
    fun onConnected()

    fun onConnectionSuspended(cause: Int)
}

/** Connection failure callback of the ad service client. */
interface ConnectionFailedListener {
    fun onConnectionFailed(result: ConnectionResult)
}
