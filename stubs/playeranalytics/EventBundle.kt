// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package playeranalytics

import listeners.EventSource

/** Analytics events of a source. */
class EventBundle(source: EventSource)
