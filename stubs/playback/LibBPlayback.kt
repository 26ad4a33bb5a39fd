// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package playback

import java.util.UUID

/** Shared playback identifiers. */
object PlaybackIds {
    @JvmField
    val DEFAULT_UUID = UUID(0L, 0L)
}

/** Builder of a set of player flags. */
class Player(kind: Int) {
    fun add(flag: Int) {}
}
