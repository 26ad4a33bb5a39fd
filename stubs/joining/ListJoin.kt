// Plain stand-in for internals of the Kotlin standard library (joinToString with defaults, in its
// merged form) that only merged library cases reference; never reached by a job.
package joining

object ListJoin {
    /** The elements joined; nothing here. */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, transform: Any?, defaults: Int): String = ""
}
