// Plain stand-in for internals of AndroidX DataStore (a store's cached state, its final state, and
// the read that refreshes the cache) that only merged library cases reference; never reached by
// a job.
package app.datastore

/** A data store with its cached state. */
open class CachedStore {
    @JvmField
    val cache = StateCache()

    companion object {
        /** Reads the data and updates the cache; reads nothing here. */
        @JvmStatic
        fun readAndUpdate(store: CachedStore, requireLock: Boolean) {}
    }
}

/** The cached state of a store. */
open class StateCache {
    /**
     * Always null; no state is kept.
     */
    open fun currentState(): Any? = null
}

/** The state of a closed store. */
open class FinalState
