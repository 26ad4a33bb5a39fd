/*
 * Passes Android connectivity callbacks, which arrive off the main thread, to the main thread by
 * posting a task on the owner's main-looper Handler, with this monitor and the owner. Availability
 * posts a NetworkStateTask with 1, loss one with 0, and capability changes a
 * NetworkCapabilityTask.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.tasks.NetworkCapabilityTask

class NetworkMonitor(
    var isOnline: Boolean,
    val owner: LaunchState
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // owner must come from the StateSetterLambda constructor, or mainHandler is null and
        // this throws.
        owner.mainHandler!!.post(NetworkStateTask(this,
            owner,
            1))
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // INTERNET capability means the network claims internet access, not that access was
        // validated.
        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        owner.mainHandler!!.post(NetworkCapabilityTask(this, owner, hasInternet))
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        owner.mainHandler!!.post(NetworkStateTask(this,
            owner,
            0))
    }
}
