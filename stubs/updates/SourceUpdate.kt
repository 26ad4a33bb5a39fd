// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package updates

/** Timeline update of a media source. */
open class SourceUpdate
