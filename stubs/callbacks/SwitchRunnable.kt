// Plain stand-in for internals of CameraX that only R8-merged library cases reference; never reached by a job.
package callbacks

/** R8-merged no-op runnable of the library, selected by [kind]. */
class SwitchRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {}
}
