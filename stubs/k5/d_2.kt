// Plain stand-in for CameraX's Futures.transform step under the name it has in the app (not
// served here): the async function that applies the function [a] and gives a done future.
package k5

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Async function over the function [a] (androidx.arch.core.util.Function). */
class d_2(@JvmField val a: Any?) {
    /** A future done with [a] applied to [input]. */
    fun apply(input: Any?): y8.c_2 {
        @Suppress("UNCHECKED_CAST")
        val output = (a as androidx.arch.core.util.Function<Any?, Any?>).apply(input)
        return y8.c_2.of(CallbackToFutureAdapter.getFuture<Any?> { it.set(output); "immediateFuture" })
    }
}
