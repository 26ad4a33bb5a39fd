// Plain stand-in for the string-building helpers outlined into A6.c_2 (used by Jetpack Compose internals): they build the strings their callers expect.
package A6

object c_2 {
    /** StringBuilder(prefix) + [value] + [suffix]. */
    @JvmStatic
    fun p(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /** [builder] + [text] + [separator], as a string. */
    @JvmStatic
    fun m(builder: StringBuilder, text: String?, separator: Char): String = builder.append(text).append(separator).toString()
}
