// Plain stand-in for internals of a library (merged holder pairs) that only merged library cases reference; never reached by a job.
package holders

/** Pair of objects held by a merged lambda. */
open class ObjectPair(@JvmField val first: Any?, @JvmField val second: Any?)

/** Holder of one object. */
open class RefHolder(@JvmField val target: Any?)
