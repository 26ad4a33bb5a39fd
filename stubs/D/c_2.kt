// Plain stand-in for androidx.concurrent-futures' CallbackToFutureAdapter.getFuture (served) under
// the name it has in the app: `n` runs a resolver and gives its future as a y8.c_2.
package D

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Future helpers. */
object c_2 {
    /**
     * The future that [resolver] completes, when it is a [CallbackToFutureAdapter.Resolver];
     * otherwise a future already done with null.
     */
    @JvmStatic
    fun n(resolver: Any?): y8.c_2 {
        if (resolver !is CallbackToFutureAdapter.Resolver<*>) return I.l.c
        @Suppress("UNCHECKED_CAST")
        return y8.c_2.of(CallbackToFutureAdapter.getFuture(resolver as CallbackToFutureAdapter.Resolver<Any?>))
    }
}
