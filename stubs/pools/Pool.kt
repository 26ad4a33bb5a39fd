// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package pools

/** A pool of reusable objects. */
open class Pool
