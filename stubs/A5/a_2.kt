// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package A5

/** Model loader over a byte-buffer source. */
open class a_2(@JvmField val source: Any?) : z5.q_2()
