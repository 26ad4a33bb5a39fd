// A join and a plain stand-in for kotlinx.coroutines names as merged library cases use them: launch
// is the real one; CompletionHandler (a job's completion callback that completes a future's
// completer) is plain, as only library cases reach it.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchJob(context, start, block)

/** Called when a job completes; `kind` selects the merged handler. Does nothing. */
class CompletionHandler(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {}
}
