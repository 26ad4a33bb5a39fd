// Stand-ins for the WorkManager set-up as the library copy in app.ui4
// (SharedHelpers.createWorkManager) uses it: p_2 / d_2 build the real WorkManagerImpl / Processor
// of the wrapped configuration and task executor; a_2 builds the real CleanupCallback; c_2 holds
// the real migrations; e_2 builds the real reschedule migrations; h_2.a is a log tag.
package app.ui4

import android.content.Context
import androidx.room.migration.Migration
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.trackers.Trackers

/** CleanupCallback(clock) (Kotlin-internal in WorkManager). */
fun a_2(clock: androidx.work.Clock): androidx.room.RoomDatabase.Callback = WorkInternals.cleanupCallback(clock)

fun p_2(
    context: Context,
    configuration: y4.a_2,
    taskExecutor: H4.i_2,
    database: WorkDatabase,
    schedulers: List<androidx.work.impl.Scheduler>,
    processor: androidx.work.impl.Processor,
    trackers: Trackers,
): androidx.work.impl.WorkManagerImpl = androidx.work.impl.WorkManagerImpl(context, configuration.configuration, taskExecutor.executor, database, schedulers, processor, trackers)

fun d_2(context: Context, configuration: y4.a_2, taskExecutor: H4.i_2, database: WorkDatabase): androidx.work.impl.Processor =
    androidx.work.impl.Processor(context, configuration.configuration, taskExecutor.executor, database)

/** The work database migrations. */
object c_2 {
    @JvmField val h: Migration = Migration_1_2
    @JvmField val i: Migration = Migration_3_4
    @JvmField val j: Migration = Migration_4_5
    @JvmField val k: Migration = Migration_6_7
    @JvmField val l: Migration = Migration_7_8
    @JvmField val m: Migration = Migration_8_9
    @JvmField val d: Migration = Migration_11_12
    @JvmField val e: Migration = Migration_12_13
    @JvmField val f: Migration = Migration_15_16
    @JvmField val g: Migration = Migration_16_17
}

/** WorkMigration9To10(context). */
fun e_2(context: Context): Migration = WorkInternals.migration9To10(context)

/** RescheduleMigration(context, startVersion, endVersion). */
fun e_2(context: Context, startVersion: Int, endVersion: Int): Migration = RescheduleMigration(context, startVersion, endVersion)

object h_2 {
    @JvmField
    val a: String = androidx.work.Logger.tagWithPrefix("WorkManagerImpl")
}
