// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package callbacks

/** merged no-op runnable of the library, selected by [kind]. */
class SwitchRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}
