/*
 * Room implementation of the saved_data queries. Reads go through readAll, which returns rows
 * newest first, and writes run on a writable connection in a transaction. upsertSavedData wraps
 * the repository's own upsert in one transaction so that its steps commit or fail together. The
 * LiveData from getAllSavedDataLive is tracked on saved_data, so readAll runs again after writes
 * Room records on that table.
 */
package app.savedata

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Room's implementation of [SavedDataRepository] on [database]: every query binds its values as
 * parameters, and writes go through Room so that [getAllSavedDataLive] is refreshed.
 */
class SavedDataRepository_Impl(private val database: RoomDatabase) : SavedDataRepository {

    private val insertAdapter = object : EntityInsertAdapter<SavedData>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `saved_data` (`id`,`projectId`,`filePath`,`colorData`,`isAutoSave`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SavedData) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.projectId.toLong())
            statement.bindText(3, entity.filePath)
            statement.bindText(4, entity.colorData)
            // SQLite has no boolean type; 1 or 0 is stored, and readAll maps any non-zero value
            // back to true.
            statement.bindLong(5, if (entity.isAutoSave) 1L else 0L)
            statement.bindLong(6, entity.timestamp)
        }
    }

    /**
     * Runs readAll once on a read-only connection without a transaction; an empty table gives an
     * empty list.
     */
    override suspend fun getAllSavedData(): List<SavedData> =
        performSuspending(database, true, false) { connection -> readAll(connection) }

    override fun getAllSavedDataLive(): LiveData<List<SavedData>> =
        database.invalidationTracker.createLiveData(arrayOf("saved_data"), false) { connection -> readAll(connection) }

    override suspend fun insertSavedData(savedData: SavedData) {
        // A duplicate non-zero id fails the insert with a constraint error.
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, savedData) }
    }

    override suspend fun deleteAutoSavedDataByProjectId(projectId: Int) {
        // Removes only the autosaves of the project; manual saves with the same projectId stay,
        // and an unknown id deletes nothing.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM saved_data WHERE projectId = ? AND isAutoSave = 1").use { statement ->
                statement.bindLong(1, projectId.toLong())
                statement.step()
            }
        }
    }

    override suspend fun deleteSavedDataById(id: Int) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM saved_data WHERE id = ?").use { statement ->
                statement.bindLong(1, id.toLong())
                statement.step()
            }
        }
    }

    override suspend fun upsertSavedData(savedData: SavedData) {
        performInTransactionSuspending(database) { super.upsertSavedData(savedData) }
    }

    /**
     * Columns are found by name once before the loop, so the order of SELECT * does not matter and
     * a missing column throws. Rows with equal timestamps come back in no set order.
     */
    private fun readAll(connection: SQLiteConnection): List<SavedData> =
        connection.prepare("SELECT * FROM saved_data ORDER BY timestamp DESC").use { statement ->
            val id = getColumnIndexOrThrow(statement, "id")
            val projectId = getColumnIndexOrThrow(statement, "projectId")
            val filePath = getColumnIndexOrThrow(statement, "filePath")
            val colorData = getColumnIndexOrThrow(statement, "colorData")
            val isAutoSave = getColumnIndexOrThrow(statement, "isAutoSave")
            val timestamp = getColumnIndexOrThrow(statement, "timestamp")
            val rows = ArrayList<SavedData>()
            while (statement.step()) {
                rows.add(
                    SavedData(
                        id = statement.getLong(id).toInt(),
                        projectId = statement.getLong(projectId).toInt(),
                        filePath = statement.getText(filePath),
                        colorData = statement.getText(colorData),
                        isAutoSave = statement.getLong(isAutoSave) != 0L,
                        timestamp = statement.getLong(timestamp),
                    )
                )
            }
            rows
        }
}
