package app.savedata

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Auto-save rows are unique per projectId only through upsertSavedData; the table itself allows
 * duplicates.
 */
@Entity(tableName = "saved_data")
data class SavedData(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val projectId: Int,      // Link to the project
    val filePath: String,    // Path to the saved file
    val colorData: String,     // Color data (in string form)
    val isAutoSave: Boolean,    // Whether the data was saved automatically
    val timestamp: Long      // When the data was saved
)
