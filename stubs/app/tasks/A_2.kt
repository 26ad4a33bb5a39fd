// Plain stand-in for internals of Firebase Cloud Messaging that only merged library cases reference; never reached by a job.
package app.tasks

/** Pending task with its completion source. */
open class A_2 {
    @JvmField var b: Source = Source()

    /** Completion source. */
    open class Source {
        fun c(value: Any?) {}
    }
}
