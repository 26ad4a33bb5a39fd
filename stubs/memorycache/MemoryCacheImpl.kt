// Plain stand-in for Coil's internal RealMemoryCache (a strong and a weak cache); only a library
// copy of Coil's memory-cache set-up uses it, no job.
package memorycache

class MemoryCacheImpl(@JvmField val strongCache: memory.StrongMemoryCache, @JvmField val weakCache: cache.WeakReferenceCache)
