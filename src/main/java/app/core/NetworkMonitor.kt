package app.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.tasks.NetworkCapabilityTask

class NetworkMonitor(
    var isOnline: Boolean,
    val manager: LaunchState
) : ConnectivityManager.NetworkCallback() {

    /**
     * Callbacks come on a ConnectivityManager thread; posting to the main looper keeps state
     * updates on the UI thread.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // manager must come from the StateSetterLambda constructor, or mainHandler is null and
        // this throws.
        manager.mainHandler!!.post(NetworkStateTask(this,
            manager,
            1))
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // A network may be available without internet capability, so this reports that separately
        // from onAvailable.
        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        manager.mainHandler!!.post(NetworkCapabilityTask(1, this, manager, hasInternet))
    }

    /**
     * Posts state 0 for a lost network, set against 1 for onAvailable.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        manager.mainHandler!!.post(NetworkStateTask(this,
            manager,
            0))
    }
}
