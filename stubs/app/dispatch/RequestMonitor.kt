// Plain stand-in for internals of a library (request tracking) that only merged library cases reference; never reached by a job.
package app.dispatch

/** Tracker of requests in flight. */
open class RequestMonitor {
    @JvmField var requests: Any? = null
}

/** Listener of a tracked request. */
open class RequestListener
