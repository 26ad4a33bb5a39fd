// Plain stand-in for internals of Jetpack Compose ui (a sparse list of pointer changes by id) that
// only merged library cases reference; never reached by a job.
package app.collection

open class UnsafeYieldingList {
    /**
     * Always empty here.
     */
    open fun size(): Int = 0

    open fun valueAt(index: Int): Any? = null
}
