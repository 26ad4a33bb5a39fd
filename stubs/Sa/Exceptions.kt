// Stand-in under the short name Sa.a_2: `a` is Ktor's unwrapCancellationException (internal
// in Ktor): the cause behind nested CancellationExceptions, or the error itself.
package Sa

import java.util.concurrent.CancellationException

object a_2 {
    @JvmStatic
    fun a(error: Throwable): Throwable {
        var exception = error
        while (exception is CancellationException) {
            if (exception == exception.cause) return error
            exception = exception.cause ?: return exception
        }
        return exception
    }
}
