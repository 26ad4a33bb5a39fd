// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package D

/** A camera failure carrying a message and its cause. */
open class l(message: String?, cause: Throwable?) : Exception(message, cause)
