// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package analytics

import pipeline.PeriodQueueTracker
import playback.PlaybackHandle

/** Default playback analytics collector. */
open class AnalyticsHub {
    @JvmField var queueTracker: PeriodQueueTracker = PeriodQueueTracker()
    @JvmField var player: PlaybackHandle = PlaybackHandle()
    fun onPeriodEvent(windowIndex: Int?, periodId: Any?, payload: Any?) {}
}
