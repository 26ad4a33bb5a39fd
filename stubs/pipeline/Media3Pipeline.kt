// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package pipeline

/** Media period queue of the playback analytics collector. */
open class PeriodQueueTracker {
    @JvmField var queue: Any? = null
    @JvmField var playingPeriod: Any? = null
    @JvmField var readingPeriod: Any? = null
    @JvmField var currentPeriod: Any? = null
    @JvmField var period: Any? = null
    fun updateTimelines(timeline: Any?) {}

    companion object {
        @JvmStatic
        fun findCurrentPeriod(player: Any?, queue: Any?, playingPeriod: Any?, period: Any?): Any? = null
    }
}
