// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package playback

import android.view.Surface

/** Decoder statistics. */
open class DecoderCounters

/** Event carrying a new video size. */
open class VideoSizeEvent(@JvmField val size: Any?)

/** Component listener of the player. */
open class PlayerListener {
    @JvmField var invocation: PlayerInvocation = PlayerInvocation()
}

/** The player implementation a listener works on. */
open class PlayerInvocation {
    @JvmField var analytics: AnalyticsDebugger = AnalyticsDebugger()
    @JvmField var videoSize: Any? = null
    @JvmField var listeners: ListenerSet = ListenerSet()
    fun setVideoSurface(surface: Surface?) {}
}

/** Analytics collector of the player. */
open class AnalyticsDebugger {
    @JvmField var periodQueue: PeriodQueue = PeriodQueue()
    fun eventTimeFor(periodId: Any?): Any? = null
    fun dispatch(eventTime: Any?, eventId: Int, event: Any?) {}
}

/** Media period queue of the analytics collector. */
open class PeriodQueue {
    @JvmField var readingPeriodId: Any? = null
}

/** Listeners of the player. */
open class ListenerSet {
    fun sendEvent(eventId: Int, event: Any?) {}
}
