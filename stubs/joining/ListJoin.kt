// Plain stand-in for internals of the Kotlin standard library (joinToString with defaults, as R8
// merged it) that only R8-merged library cases reference; never reached by a job.
package joining

object ListJoin {
    /** The elements joined; nothing here. */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, transform: Any?, defaults: Int): String = ""
}
