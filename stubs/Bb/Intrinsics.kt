// Stand-in under the obfuscated name Bb.a_2: maps the members of the real
// kotlin.coroutines.intrinsics.IntrinsicsKt.
package Bb

object a_2 {
    /** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
    @JvmStatic
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
