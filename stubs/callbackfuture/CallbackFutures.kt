// Stand-in under the invented name callbackfuture.CallbackFutures: `getFuture` is the real
// CallbackToFutureAdapter.getFuture.
package callbackfuture

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object CallbackFutures {
    @JvmStatic
    fun getFuture(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<*> = CallbackToFutureAdapter.getFuture(resolver)
}
