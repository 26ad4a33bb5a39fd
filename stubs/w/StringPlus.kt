// Stand-in under the obfuscated name w.p_2: `c` is the real kotlin.jvm.internal.Intrinsics
// stringPlus (a string and the text of an object).
package w

object p_2 {
    @JvmStatic
    fun c(text: String?, other: Any?): String = text + other
}
