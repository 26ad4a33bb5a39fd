// Stand-ins for WorkManager's WorkSpec DAO as library copies call it through short names
// (WorkDatabase.x()): `getWorkSpec` (a view whose `state` is the state's ordinal), `database` (the
// work database, as storage.SqlDatabase), `sharedStatement` (the reset-scheduled-state statement).
// They map onto the real WorkDatabase / WorkSpecDao; only merged library cases use them, no job.
package workmodel

import androidx.work.impl.WorkDatabase

class WorkSpecQueries(@JvmField val workDatabase: WorkDatabase) {
    @JvmField
    val database = storage.SqlDatabase(workDatabase)

    @JvmField
    val sharedStatement = ResetScheduledState(workDatabase)

    fun getWorkSpec(id: String): WorkSpecView? = workDatabase.workSpecDao().getWorkSpec(id)?.let { WorkSpecView(it) }

    /** A WorkSpec; `state` is its state's ordinal. */
    class WorkSpecView(@JvmField val spec: androidx.work.impl.model.WorkSpec) {
        @JvmField
        val state: Int = spec.state.ordinal
    }

    /** The statement that resets every scheduled WorkSpec (WorkSpecDao.resetScheduledState). */
    class ResetScheduledState(private val workDatabase: WorkDatabase) {
        fun acquire(): Statement = Statement(workDatabase)

        fun release(statement: Statement) {}
    }

    class Statement(private val workDatabase: WorkDatabase) {
        fun executeUpdateDelete(): Int = workDatabase.workSpecDao().resetScheduledState()
    }
}
