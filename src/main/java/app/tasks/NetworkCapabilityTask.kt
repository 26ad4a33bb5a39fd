package app.tasks

import app.core.LaunchState
import app.core.NetworkMonitor

/**
 * Posted by NetworkMonitor on the main thread when a network's capabilities change: whether it
 * reaches the internet is recorded on the monitor and handed to the owner's state setter.
 */
class NetworkCapabilityTask(
    private val monitor: NetworkMonitor,
    private val owner: LaunchState,
    private val hasInternet: Boolean,
) : Runnable {
    override fun run() {
        // isOnline is already updated by the time the setter runs.
        monitor.isOnline = hasInternet
        // The setter is optional; with none registered, only the monitor's flag changes.
        owner.stateSetter?.invoke(hasInternet)
    }
}
