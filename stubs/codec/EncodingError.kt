// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package codec

/** Failure of the image codec. */
class EncodingError(message: String?) : Exception(message)
