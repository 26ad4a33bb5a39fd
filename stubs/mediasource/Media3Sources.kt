// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package mediasource

/** Id of a media period. */
open class MediaPeriodId

/** Coordinator told when a child source's timeline changes. */
open class SourceCoordinator {
    fun onSourceUpdate(update: Any?) {}
}
