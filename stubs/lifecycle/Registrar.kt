// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package lifecycle

/** Registers listeners of the SDK. */
open class Registrar {
    fun register(listener: Any?) {}
}
