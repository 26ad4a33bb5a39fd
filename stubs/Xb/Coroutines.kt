// Stand-ins for short kotlinx.coroutines names: the objects wrap the real kotlinx.coroutines
// functions and map their short-named members.
package Xb

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The merged builders / scope / supervisor / executor functions: `B` is launch (its last argument
 * is the default mask: bit 1 context, bit 2 start), `c` CoroutineScope(context), `e` MainScope(),
 * `f` SupervisorJob(), `r` Executor.asCoroutineDispatcher().
 */
object D_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun e(): CoroutineScope = MainScope()

    @JvmStatic
    fun f(): Job = SupervisorJob()

    @JvmStatic
    fun r(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** Job.Key. */
object y_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}

/** A job's parent handle; `parent` is the real Job.parent. */
class o_2(@JvmField val parent: Job?)

/** Reads the parent handle of a job (JobSupport's parent-handle field). */
class ParentHandleReader {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun get(job: Any?): o_2? = (job as? Job)?.let { o_2(it.parent) }
}

/** JobSupport: wraps a real Job; `w` is invokeOnCompletion, `b` reads a job's parent handle. */
open class q0_2(@JvmField val job: Job) {
    @Suppress("UNCHECKED_CAST")
    fun w(handler: Any) = job.invokeOnCompletion(handler as (Throwable?) -> Unit)

    companion object {
        @JvmField
        val b = ParentHandleReader()
    }
}

/** A Deferred (as a JobSupport). */
class H_2(@JvmField val deferred: Deferred<Any?>) : q0_2(deferred)
