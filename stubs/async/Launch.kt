// Stand-ins under invented kotlinx.coroutines names: each wraps the real kotlinx.coroutines
// function and maps its invented members.
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

private fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    Xb.D_2.B(scope, context, start, block, mask)

/** BuildersKt: `launch(scope, context, start, block, mask)` is launch$default (mask bit 1 context, bit 2 start). */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)
}

/** BuildersKt: `start(scope, context, start, block, mask)` is launch$default; the job's `onCompletion` is invokeOnCompletion. */
object Tasks {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): LaunchedJob =
        LaunchedJob(launchDefault(scope, context, start, block, mask))
}

/** A launched Job; `onCompletion` is invokeOnCompletion. */
class LaunchedJob(@JvmField val job: Job) {
    @Suppress("UNCHECKED_CAST")
    fun onCompletion(handler: Any): DisposableHandle = job.invokeOnCompletion(handler as (Throwable?) -> Unit)
}
