// Stand-ins for WorkManager internals under invented names, as merged library cases use them:
// WorkManagerImpl / WorkContinuationImpl wrap the real classes; Schedulers, QueryFactory and the
// logger map onto the real functions; the processor-side types (processor, runner, start token,
// listeners, operation state, continuation enqueuing) are plain, as only library copies reach them,
// no job.
package work

import android.content.Context
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

class WorkManagerImpl(@JvmField val impl: androidx.work.impl.WorkManagerImpl) {
    val workDatabase: WorkDatabase get() = impl.workDatabase
    val configuration: Configuration get() = impl.configuration
    val schedulers: List<Scheduler> get() = impl.schedulers
    val context: Context get() = impl.applicationContext
}

class WorkContinuationImpl(@JvmField val impl: androidx.work.impl.WorkContinuationImpl) {
    val workManager: WorkManagerImpl get() = WorkManagerImpl(impl.workManagerImpl)
    val ids: List<String> get() = impl.ids

    companion object {
        @JvmStatic
        fun prerequisitesFor(continuation: WorkContinuationImpl): Set<String> =
            androidx.work.impl.WorkContinuationImpl.prerequisitesFor(continuation.impl)
    }
}

object Schedulers {
    @JvmStatic
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        androidx.work.impl.Schedulers.schedule(configuration, database, schedulers)
}

/**
 * Enqueues nothing and always returns false, while EnqueueRunnable stores the work and reports
 * whether scheduling is needed.
 */
object ContinuationEnqueuer {
    /** Enqueues a continuation's work (EnqueueRunnable internals); reports no scheduling need. */
    @JvmStatic
    fun processContinuation(continuation: WorkContinuationImpl): Boolean = false
}

object QueryFactory {
    @JvmStatic
    fun obtain(argumentCount: Int, sql: String): storage.BoundQuery = storage.BoundQuery(RoomSQLiteQuery.acquire(sql, argumentCount))
}

/** An operation's state holder. */
open class OperationState

/** A start/stop token of a work id. */
open class StartToken

/** A worker's runner; `spec` its WorkSpec. */
open class WorkRunner(@JvmField val spec: Any?)

/** A listener of executed work. */
interface CompletionListener {
    fun onExecuted(id: Any?, needsReschedule: Boolean)
}

/** The work processor. */
open class WorkProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = ArrayList<CompletionListener>()

    open fun getRunner(id: String): WorkRunner? = null

    open fun removeRunner(id: String): WorkRunner? = null

    open fun startWork(token: StartToken?, extras: Any?): Boolean = false

    companion object {
        @JvmField
        val TAG: String = androidx.work.Logger.tagWithPrefix("Processor")
    }
}
