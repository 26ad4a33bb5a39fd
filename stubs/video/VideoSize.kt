// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package video

/** Size of the decoded video. */
open class VideoSize
