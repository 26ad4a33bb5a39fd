/*
 * Bundles four deferred actions into one function object; the variant passed by the caller picks
 * the branch invoke() runs. The three untyped fields are cast according to that variant, so
 * callers must supply matching types in the matching order. Variant 0 records a worker's progress
 * in the database, and variant 1 handles a chosen mode and may start a prefetch. Variant 2 stores
 * a room choice, and any other value submits a status answer.
 */
package app.work2

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.interior2.InteriorDesignViewModel
import app.interior2.LoadInteriorOptionsJob
import app.interior2.NetworkChecker
import app.model.RoomType
import app.analytics.Analytics
import app.ui.SubmitAnswerCoroutine
import app.ui.StatusViewModel
import app.work.ProgressEntry
import app.work.ProgressInsertAdapter
import androidx.work.Data
import androidx.work.Logger
import java.util.UUID
import kotlinx.coroutines.launch

class WorkTaskAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    // Which action invoke() runs.
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.variant) {
            0 -> {
                val updater = this.first as ProgressUpdater
                val requestId = this.second as UUID
                val progress = this.third as Data
                val workSpecId = requestId.toString()
                val tag = ProgressUpdater.TAG
                Logger.get().debug(tag, "Updating progress for $requestId ($progress)")
                val database: WorkDatabase = updater.workDatabase
                database.c()
                // The try/finally makes k() run on every path. Any failure, including the
                // not-found exception thrown here, is logged and rethrown to the caller.
                try {
                    val workSpec = database.x().getWorkSpec(workSpecId)
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // 2 is the RUNNING state
                    if (workSpec.state == 2) {
                        val entry = ProgressEntry(workSpecId, progress)
                        val progressDao = database.w()
                        val roomDatabase: androidx.room.RoomDatabase = progressDao.database as WorkDatabase_Impl
                        roomDatabase.b()
                        roomDatabase.c()
                        // The same pattern applies on the progress DAO's database: k() runs even
                        // when insert throws.
                        try {
                            (progressDao.insertionAdapter as ProgressInsertAdapter).insert(entry)
                            roomDatabase.q()
                        } finally {
                            roomDatabase.k()
                        }
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.q()
                } catch (e: Throwable) {
                    Logger.get().error(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.k()
                }
                null
            }
            1 -> {
                val mode = this.first as String
                val context = this.second as Context
                @Suppress("UNCHECKED_CAST")
                val onModeSelected = this.third as (String) -> Any?
                if (mode == "interior") {
                    Analytics.logEvent("interior_mode_selected", null)
                    if (NetworkChecker.isOnline(context)) {
                        val interiorDesignViewModel = InteriorDesignViewModel.getInstance()
                        // The prefetchStarted flag on the shared view model makes the load job
                        // launch at most once, however often interior mode is chosen while online.
                        if (!interiorDesignViewModel.prefetchStarted) {
                            interiorDesignViewModel.prefetchStarted = true
                            interiorDesignViewModel.viewModelScope.launch(block = LoadInteriorOptionsJob(false, interiorDesignViewModel, true, null))
                        }
                        Log.d("InteriorDesignViewModel", "Started prefetching interior design data")
                    } else {
                        Log.d("InteriorDesignViewModel", "Skipping prefetch due to no internet connectivity")
                    }
                } else {
                    Analytics.logEvent("paint_mode_selected", null)
                }
                // The callback runs with the mode on every path, whether online or offline,
                // interior or not.
                onModeSelected(mode)
                Unit
            }
            2 -> {
                val interiorDesignViewModel = this.first as InteriorDesignViewModel
                val option = this.second as RoomType
                val onDone = this.third as () -> Any?
                interiorDesignViewModel.selectedRoomType.value = option
                onDone()
                Unit
            }
            else -> {
                val statusViewModel = this.first as StatusViewModel
                val otherOptionString = this.second as String
                val onDone = this.third as () -> Any?
                val selected = statusViewModel.selected.value as String?
                if (selected != null) {
                    val isOther = selected == otherOptionString
                    // Choosing the other option submits the custom text instead. For example,
                    // custom text of only spaces is blank, so nothing is launched.
                    val answer = if (isOther) statusViewModel.customText.value as String else selected
                    if (!answer.isBlank()) {
                        statusViewModel.scope.launch(block = SubmitAnswerCoroutine(statusViewModel, answer, isOther, null))
                    }
                }
                onDone()
                Unit
            }
        }
    }
}
