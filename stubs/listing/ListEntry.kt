// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package listing

/** An entry of a list, keyed by [id]. */
open class ListEntry(@JvmField val id: Any?)
