// Plain stand-in for internals of Firebase Datatransport that only merged library cases reference; never reached by a job.
package payload

/** A payload sent by the transport. */
open class Payload
