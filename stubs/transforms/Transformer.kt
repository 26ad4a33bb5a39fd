// Plain stand-in for internals of Firebase Datatransport that only merged library cases reference; never reached by a job.
package transforms

/** Transforms an event payload. */
interface Transformer {
    fun apply(value: Any): Any
}
