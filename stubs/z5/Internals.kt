// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package z5

/** Model loader. */
open class q_2

/** Multi-model loader factory. */
open class w_2

/** Model loader built by a merged factory, selected by [kind]. */
open class c_2(@JvmField val kind: Int, @JvmField val value: x_2?) : q_2()

/** Model of a merged loader. */
open class x_2
