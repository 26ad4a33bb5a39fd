// Plain stand-in for internals of a library (an emitter of a merged task) that only merged library cases reference; never reached by a job.
package async

/** Emitter of one value. */
open class Emitter {
    fun emit(value: Any?) {}
}
