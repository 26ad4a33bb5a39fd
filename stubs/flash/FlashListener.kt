// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package flash

/** Listener told when the screen flash UI is applied. */
open class FlashListener
