// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package playback

/** Player seen by the analytics collector. */
open class PlaybackHandle

/** Timeline period of a player. */
open class PeriodInfo
