// Plain stand-in for internals of AndroidX/Compose precondition helpers as merged them, which only merged library cases
// reference; never reached by a job.
package checks

/** Merged precondition statics. */
object Checks {
    @JvmStatic
    fun checkState(value: Boolean) {
        check(value)
    }

    @JvmStatic
    fun checkState(message: String, value: Boolean) {
        check(value) { message }
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
