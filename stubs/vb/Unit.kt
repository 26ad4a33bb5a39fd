// Stand-in under the short name vb.a_2: the real kotlin.Result helper (internal to the
// stdlib) under its short-named member.
package vb

/** kotlin.ResultKt; `f` is throwOnFailure. */
object a_2 {
    @JvmStatic
    fun f(result: Result<Any?>) {
        result.getOrThrow()
    }
}
