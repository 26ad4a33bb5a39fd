// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package observers

/** Capture session state callback of CameraX. */
open class SessionCallback
