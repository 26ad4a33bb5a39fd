// Plain stand-in for Jetpack Compose (the end-group-and-read-slot helper) and the string helpers merged into P2.a_2, which is a renderer and is not rebuilt: the helper closes the current group, opens the next and reads its slot; the string helpers build what their callers expect.
package P2

object a_2 {
    /** Ends the current replace group, starts group [key] and returns its remembered value. */
    @JvmStatic
    fun f(composer: F0.o_2, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.V(key)
        return composer.K()
    }

    /** [builder] + [value] + [suffix], as a string. */
    @JvmStatic
    fun g(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    /** A builder starting with [text]. */
    @JvmStatic
    fun h(text: String?): StringBuilder = StringBuilder(text ?: "")
}
