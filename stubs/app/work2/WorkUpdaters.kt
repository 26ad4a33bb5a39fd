// Stand-ins for WorkManager's progress / foreground updaters (WorkProgressUpdater,
// WorkForegroundUpdater) under the names the app's merged actions use, with the short-named members
// those library cases call on the real WorkDatabase / RoomDatabase (c begin, q success, k end
// transaction; x the WorkSpec DAO, w the progress DAO). Only merged library cases use them, no
// job.
package app.work2

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase

class ProgressUpdater(@JvmField val workDatabase: WorkDatabase) {
    companion object {
        @JvmField
        val TAG: String = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater")
    }
}

class ForegroundUpdater(@JvmField val workSpecDao: workmodel.WorkSpecQueries, @JvmField val processor: app.workimpl.Processor)

/** The progress DAO: its database and insertion adapter (WorkProgressDao_Impl fields). */
class ProgressDao(@JvmField val database: WorkDatabase, @JvmField val insertionAdapter: Any?)

@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.q() = setTransactionSuccessful()

@Suppress("DEPRECATION")
fun RoomDatabase.k() = endTransaction()

fun RoomDatabase.b() = assertNotMainThread()

fun WorkDatabase.x(): workmodel.WorkSpecQueries = workmodel.WorkSpecQueries(this)

/**
 * Null adapter here, unlike Room's generated DAO, which has one.
 */
fun WorkDatabase.w(): ProgressDao = ProgressDao(this, null)
