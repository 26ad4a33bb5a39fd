// Stand-in under the short name Ub.p_2: maps its short-named members onto the real
// kotlin.text.StringsKt functions (the last Int of each is the default-argument mask).
package Ub

object p_2 {
    /** split(delimiters, limit). */
    @JvmStatic
    fun p0(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = limit)

    /** lastIndexOf(string). */
    @JvmStatic
    fun i0(text: CharSequence, string: String, mask: Int): Int = text.lastIndexOf(string)

    /** contains(char). */
    @JvmStatic
    fun V(text: CharSequence, char: Char): Boolean = text.contains(char)
}
