// Plain stand-in for internals of a library (message builders and the error of an unexpected
// element, as merged them) that only merged library cases reference; never reached by a job.
package strings

object BuilderHelpers {
    /** A builder holding `prefix`, `value` and `suffix`. */
    @JvmStatic
    fun builderOf(prefix: String, suffix: String, value: Int): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    /** The error for an element that should not be there. */
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalArgumentException()
}
