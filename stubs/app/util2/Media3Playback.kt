// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package app.util2

/** Player implementation that owns the analytics collector. */
open class PlaybackController {
    @JvmField var analytics: Any? = null
}

/** Player whose current timeline the analytics collector reads. */
open class PlaybackEngine {
    fun currentTimeline(): Any? = null
}

/** Player listener bridge that forwards period events to its owner. */
open class PlaybackListenerBridge {
    @JvmField var owner: PlaybackController = PlaybackController()
}
