// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package k6

/** A cancellable task. */
open class L_2 {
    fun cancel() {}
}
