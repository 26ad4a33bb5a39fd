/*
 * Holds five shared Sentinel values and a helper that strips cancellation wrappers from a
 * throwable.
 */
package app.util.errors

import app.common.Sentinel
import java.util.concurrent.CancellationException

object ExceptionUtils {
    @JvmField
    val first = Sentinel(14)

    @JvmField
    val second = Sentinel(14)

    @JvmField
    val third = Sentinel(14)

    @JvmField
    val fourth = Sentinel(14)

    @JvmField
    val fifth = Sentinel(14)

    // Walks past CancellationException wrappers to the first non-cancellation cause
    @JvmStatic
    fun unwrapCancellationException(exception: Throwable): Throwable {
        var cause: Throwable? = exception
        while (cause is CancellationException) {
            // A cancellation that is its own cause would loop forever, so the original exception
            // is returned instead.
            if (cause == cause.cause) {
                return exception
            }
            cause = cause.cause
        }
        return cause ?: exception
    }
}
