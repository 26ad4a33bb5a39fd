// Plain stand-in for internals of the Facebook SDK that only merged library cases reference; never reached by a job.
package F6

/** Small cache of the ANR detector. */
open class a_2(@JvmField val capacity: Int)
