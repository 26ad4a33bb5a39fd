// Plain stand-in for internals of AndroidX Lifecycle (a holder that moves an observer from one
// LiveData observer to another) that only merged library cases reference; never reached by a job.
package livedata

/** The live data whose observer is swapped. */
open class ObserverRebinder {
    @JvmField
    var liveData: Any? = null
}
