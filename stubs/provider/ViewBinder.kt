// Plain stand-in for internals of Firebase Datatransport that only merged library cases reference; never reached by a job.
package provider

/** Lazily provides an instance. */
interface ViewBinder {
    fun get(): Any?
}
