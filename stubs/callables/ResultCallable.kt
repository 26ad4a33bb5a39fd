// Plain stand-in for internals of a library (Play tasks' call helper) that only merged library cases reference; never reached by a job.
package callables

/** A callable whose result completes a task. */
open class ResultCallable {
    fun call(): Any? = null
}
