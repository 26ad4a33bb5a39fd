// Plain stand-in for internals of a library (a string-concat helper) that only merged library cases reference; never reached by a job.
package text

/** Concatenation helper. */
object StringConcat {
    /** [prefix] followed by [value], e.g. concat(5, "Unknown visibility ") is "Unknown visibility 5". */
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value
}
