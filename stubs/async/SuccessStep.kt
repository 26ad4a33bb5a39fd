// Plain stand-ins for internals of Play Tasks (a task and a success continuation, as the merged
// Java class app.work.TaggedDelegate constructs and implements them) that only merged library
// cases reference; never reached by a job.
package async

/** A task. */
open class Task

/** The next step after a task succeeds. */
interface SuccessStep {
    fun then(result: Any?): Task?
}
