// Plain stand-in for internals of Coil (a fetcher factory made from a supplier) that only merged
// library cases reference; never reached by a job.
package app.common

/** A component factory built from [supplier]. */
class ComponentFactory(@JvmField val supplier: Any?)
