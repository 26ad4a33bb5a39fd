// Stand-ins under invented kotlinx.coroutines names: each wraps the real kotlinx.coroutines
// function or class and maps its invented members.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/** BuildersKt: `launch(scope, context, start, block, mask)` is launch$default (mask bit 1 context, bit 2 start). */
object BuildersKt {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        Xb.D_2.B(scope, context, start, block, mask)
}

/** BuildersKt: `async(scope, context, block, mask)` is async$default (mask bit 1 context). */
object Builders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): AsyncResult =
        AsyncResult(
            scope.async(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                block = block as suspend CoroutineScope.() -> Any?,
            ),
        )
}

/** A Deferred; `awaitValue` is await. */
class AsyncResult(@JvmField val deferred: Deferred<Any?>) {
    suspend fun awaitValue(): Any? = deferred.await()
}

/** Job(parent): a CompletableJob; `onComplete` is invokeOnCompletion. */
@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
class ChildJob(parent: Job?) : CompletableJob by Job(parent) {
    @Suppress("UNCHECKED_CAST")
    fun onComplete(handler: Any): DisposableHandle = invokeOnCompletion(handler as (Throwable?) -> Unit)
}

/** Job keys: `job` is Job.Key; `onCompletion` on a Job is invokeOnCompletion(onCancelling, invokeImmediately, handler). */
object JobKeys {
    @JvmField
    val job: CoroutineContext.Key<Job> = Job
}
