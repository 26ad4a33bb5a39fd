// Plain stand-in for internals of a library (a result cache of a merged task) that only merged library cases reference; never reached by a job.
package cache

/** Cache cleared by a posted task. */
open class ResultCache {
    fun clear() {}
}
