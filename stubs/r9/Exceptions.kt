// Plain stand-in for internals of Firebase Remote Config that only merged library cases reference; never reached by a job.
package r9

/** A Remote Config failure. */
open class d_2(message: String?, cause: Throwable?) : Exception(message, cause)

/** A Remote Config client failure. */
open class c_2(message: String?, cause: Throwable?) : d_2(message, cause)
