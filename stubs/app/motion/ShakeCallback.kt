// Plain stand-in for internals of the Facebook SDK (codeless indexing) that only merged library cases reference; never reached by a job.
package app.motion

/** Told when the device is shaken. */
fun interface ShakeCallback {
    fun onShake()
}
