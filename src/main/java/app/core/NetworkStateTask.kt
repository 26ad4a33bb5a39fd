package app.core

/**
 * Posted by [NetworkMonitor] on the main thread when a network comes (state 1) or goes (state 0):
 * records it on the monitor and hands it to the owner's state setter.
 */
class NetworkStateTask(
    private val monitor: NetworkMonitor,
    private val owner: LaunchState,
    private val state: Int,
) : Runnable {
    override fun run() {
        // Any state other than 1 counts as offline.
        monitor.isOnline = state == 1
        // The setter may be null; the monitor is updated either way.
        owner.stateSetter?.invoke(monitor.isOnline)
    }
}
