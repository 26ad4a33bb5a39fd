// Plain stand-in for Jetpack Compose (awaitEachGesture, under the renamed name gestures.GestureDetection), which is a renderer and is not rebuilt: the gesture block runs again after each gesture, on events a test sends.
package gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object GestureDetection {
    /** Runs [block] (a suspend block taking the scope) for gesture after gesture. */
    @JvmStatic
    fun detectGestures(scope: input.PointerScope, block: Any, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Continuation<Any?>, Any?>
        // Restarts at once, unlike Compose, which first waits until all pointers lift.
        val loop: suspend () -> Unit = {
            while (true) suspendCoroutineUninterceptedOrReturn<Any?> { body(scope, it) }
        }
        @Suppress("UNCHECKED_CAST")
        return (loop as Function1<Continuation<Any?>, Any?>)(continuation).let { if (it === COROUTINE_SUSPENDED) it else Unit }
    }
}
