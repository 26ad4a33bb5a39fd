// Plain stand-in for a serial executor of merged library cases (`scheduleNext` runs the next
// queued task); never reached by a job.
package executors

interface SerialExecutor {
    fun scheduleNext()
}
