package app.savedata

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface SavedDataRepository {

    /**
     * Newest first; the auto-save path also uses this query only to test whether the table is
     * empty.
     */
    @Query("SELECT * FROM saved_data ORDER BY timestamp DESC")
    suspend fun getAllSavedData(): List<SavedData>

    @Query("SELECT * FROM saved_data ORDER BY timestamp DESC")
    fun getAllSavedDataLive(): LiveData<List<SavedData>>

    @Insert
    suspend fun insertSavedData(savedData: SavedData)

    /**
     * Room stores Boolean as an integer, so true is matched as 1.
     */
    @Query("DELETE FROM saved_data WHERE projectId = :projectId AND isAutoSave = 1")
    suspend fun deleteAutoSavedDataByProjectId(projectId: Int)

    /** Removes the one row with this id (auto-save or manual). */
    @Query("DELETE FROM saved_data WHERE id = :id")
    suspend fun deleteSavedDataById(id: Int)

    // Replaces the auto-saved entry of the project in one transaction
    @Transaction
    suspend fun upsertSavedData(savedData: SavedData) {
        // The delete and the insert run in one transaction, so a failed insert leaves the old
        // auto-save in place.
        deleteAutoSavedDataByProjectId(savedData.projectId)
        insertSavedData(savedData)
    }
}
