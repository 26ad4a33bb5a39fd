// Plain stand-in for Coil's internal strong memory cache (a size limit over a weak cache); only a
// library copy of Coil's memory-cache set-up uses it, no job.
package memory

class StrongMemoryCache(@JvmField val maxSize: Long, @JvmField val weakCache: cache.WeakReferenceCache)
