// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package listeners

import player.FlagSet

/** Source of analytics events. */
open class EventSource

/** Event sent to one listener. */
interface ListenerEvent {
    fun invoke(listener: Any)
}

/** Event sent once an iteration over the listeners finished. */
interface FinishedEvent {
    fun handle(listener: Any, flags: FlagSet)
}
