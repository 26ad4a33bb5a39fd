// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package naming

/** Naming helpers. */
object Names {
    @JvmStatic
    fun nameOf(value: Any?): String? = null
}
