// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package player

import playback.PlaybackError

/** A set of player event flags. */
open class FlagSet

/** The events of one player iteration. */
class PlayerEvents(flags: FlagSet)

/** Listener of player events. */
interface PlayerListener {
    fun onEvents(events: PlayerEvents) {}

    fun onPlayerError(error: PlaybackError) {}

    fun onChanged() {}
}
