// Stand-in under the obfuscated names vb.C_2 / vb.a_2: wraps the real kotlin.Unit and
// kotlin.Result helpers and maps their obfuscated members.
package vb

/** kotlin.Unit; `a` is its instance. */
object C_2 {
    @JvmField
    val a: Unit = Unit
}

/** kotlin.ResultKt; `f` is throwOnFailure. */
object a_2 {
    @JvmStatic
    fun f(result: Result<Any?>) {
        result.getOrThrow()
    }
}
