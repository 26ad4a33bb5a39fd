// Plain stand-in for internals of the Facebook SDK that only merged library cases reference; never reached by a job.
package R5

/** The SDK's exception. */
open class m(message: String?) : RuntimeException(message)
