// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package Y2

/** Merged helper object of the library, selected by [kind]. */
open class u_2(@JvmField val kind: Int)
