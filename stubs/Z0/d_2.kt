// Plain stand-in for internals of a library (a merged holder built by kind) that only merged library cases reference; never reached by a job.
package Z0

/** Merged helper object of the library, selected by [kind]. */
open class d_2(@JvmField val kind: Int)
