// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package surfaces

/** Listener of a preview surface. */
open class SurfaceListener
