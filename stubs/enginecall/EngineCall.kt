// Stand-ins for Ktor client engine call internals (utils of executeWithinCallContext):
// CallContexts.callName is the call's CoroutineName; the context element (internal in Ktor) and
// the lambda classes (call execution, the cancel / dispose completion handlers) are plain: only a
// library copy uses them, no job reaches it.
package enginecall

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.DisposableHandle

/** The call context as a context element (Ktor's internal KtorCallContextElement). */
class CallContextElement(@JvmField val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<CallContextElement>
}

object CallContexts {
    @JvmField
    val callName: CoroutineContext = CoroutineName("call-context")
}

/** The call's execution block. */
class CallExecution(@JvmField val client: Any?, @JvmField val request: Any?, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * Runs nothing and gives null; Ktor's block executes the request and returns its call.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = null
}

/** Cancels the call job when its parent completes. */
class CancelOnParentCompletion(@JvmField val callJob: CompletableJob, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) callJob.cancel(kotlinx.coroutines.CancellationException("Engine failed", cause))
    }
}

/** Disposes the parent handle when the call job completes. */
class DisposeOnCompletion(@JvmField val kind: Int, @JvmField val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}
