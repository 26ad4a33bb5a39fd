// Plain stand-in for internals of Play Tasks (Tasks.forResult, for the plain async.Task) that only
// merged library cases reference; never reached by a job.
package asyncutil

import async.Task

/**
 * Drops the result, unlike Tasks.forResult, which keeps it.
 */
object Results {
    /** A task completed with [result]. */
    @JvmStatic
    fun completed(result: Any?): Task = Task()
}
