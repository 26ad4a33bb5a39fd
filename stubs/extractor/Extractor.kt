// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package extractor

/** Output of one track of an extractor. */
interface TrackOutput

/** Seeking information of a stream. */
interface SeekMap

/** Receives the tracks an extractor finds. */
interface ExtractorOutput {
    fun createTrack(id: Int, type: Int): TrackOutput

    fun configure(config: SeekMap)
}
