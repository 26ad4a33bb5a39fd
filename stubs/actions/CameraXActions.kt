// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package actions

/** A preview update that runs once the surface sync group is ready. */
open class DelayedAction : Runnable {
    override fun run() {}
}
