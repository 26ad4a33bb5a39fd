// Stand-in under the obfuscated name vb.a_2: the real kotlin.Result helper (internal to the
// stdlib) under its obfuscated member.
package vb

/** kotlin.ResultKt; `f` is throwOnFailure. */
object a_2 {
    @JvmStatic
    fun f(result: Result<Any?>) {
        result.getOrThrow()
    }
}
