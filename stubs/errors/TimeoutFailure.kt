// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package errors

/** A player operation that timed out. */
class TimeoutFailure(message: String?) : RuntimeException(message)
