// Plain stand-in for internals of Jetpack Compose foundation (the hover, focus and press
// interactions a ripple state layer listens to) that only merged library cases reference;
// never reached by a job.
package app.events

/** An interaction. */
interface ReadListEvent

/** A hover began. */
class EnterEvent : ReadListEvent

/** A hover ended; [item] is its start. */
class ExitEvent(@JvmField val item: ReadListEvent) : ReadListEvent

/** Focus was gained. */
class FocusEvent : ReadListEvent

/** Focus was lost; [item] is its gain. */
class UnfocusEvent(@JvmField val item: ReadListEvent) : ReadListEvent

/** A press or drag began. */
class StartEvent : ReadListEvent

/** A press or drag ended; [item] is its start. */
class StopEvent(@JvmField val item: ReadListEvent) : ReadListEvent

/** A press or drag was cancelled; [item] is its start. */
class CancelEvent(@JvmField val item: ReadListEvent) : ReadListEvent
