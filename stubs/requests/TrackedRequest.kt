// Plain stand-in for internals of a library (request tracking) that only merged library cases reference; never reached by a job.
package requests

/** A request in flight. */
open class TrackedRequest
