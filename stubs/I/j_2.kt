// Plain stand-in for CameraX's Futures.transformAsync under the name it has in the app (not
// served here), on the served CallbackToFutureAdapter.
package I

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/** Future helpers. */
object j_2 {
    /** The future of [function] applied, on [executor], to the result of [input]. */
    @JvmStatic
    fun f(input: y8.c_2, function: k5.d_2, executor: Executor): y8.c_2 =
        y8.c_2.of(CallbackToFutureAdapter.getFuture<Any?> { completer ->
            input.a({
                try {
                    val output = function.apply(input.get())
                    output.a({
                        try {
                            completer.set(output.get())
                        } catch (e: ExecutionException) {
                            completer.setException(e.cause ?: e)
                        } catch (e: Exception) {
                            completer.setException(e)
                        }
                    }, Runnable::run)
                } catch (e: ExecutionException) {
                    completer.setException(e.cause ?: e)
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }, executor)
            "transformAsync"
        })
}
