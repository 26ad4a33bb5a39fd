// The invented member `onCompletion` of the real kotlinx.coroutines Job, as the copy of Ktor's
// call-context set-up in app.ads.util calls it: the real invokeOnCompletion(onCancelling,
// invokeImmediately, handler).
package app.ads.util

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun Job.onCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: Any): DisposableHandle =
    invokeOnCompletion(onCancelling, invokeImmediately, handler as (Throwable?) -> Unit)
