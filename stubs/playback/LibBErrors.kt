// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package playback

/** The player implementation. */
open class PlaybackEngine

/** A playback failure of a type with an error code. */
class PlaybackError(type: Int, code: Int, cause: Throwable?) : Exception(cause)
