// Plain stand-in for Coil's internal RealWeakMemoryCache; only a library copy of Coil's
// memory-cache set-up uses it, no job.
package cache

class WeakReferenceCache(@JvmField val kind: Int, @JvmField val flags: Byte)
