package app.savedata

import app.analytics.Analytics
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.facebook.appevents.AppEventsLogger
import com.mineto.wallpaper.room.AppDatabase
import java.io.File
import java.io.FileOutputStream

class SavedDataViewModel(application: Application) : AndroidViewModel(application) {

    // The DAO from the Room database
    val repository: SavedDataRepository = AppDatabase.getInstance(application).getDao()

    // Auto-save data
    suspend fun autoSaveData(
        projectId: Int,
        points: MutableSet<Array<Int>>,
        bitmap: Bitmap
    ) {
        try {
            Analytics.log("autoSaveData called with projectId: $projectId",tag = "RoomViewModel")
            val savedRows = repository.getAllSavedData()
            Log.d("testt",savedRows.isEmpty().toString())
            // An empty table means this is the first save ever, so the level event is logged only
            // once per install.
            if (savedRows.isEmpty()) {
                val params = Bundle().apply {
                    putString("fb_level", "level_up")
                }
                Log.d("testt","level achieved")
                AppEventsLogger.newLogger(getApplication()).logEvent("fb_mobile_level_achieved",params)
            }
            // A fixed name per project, so each auto-save overwrites the previous image file for
            // that project.
            val filePath = saveBitmap(bitmap, "autosave_image_$projectId.png")  // Save the bitmap and get the file path
            val colorData = points.map {
                it.toIntArray()
            }
            // Convert points into a string (e.g., list of comma-separated values)
            val pointsDataString = colorData.toList().joinToString("|") { it.joinToString(",") }
            // Create a SavedData object with the file path and points data
            val savedData = SavedData(
                projectId = projectId,
                filePath = filePath,
                colorData = pointsDataString,
                isAutoSave = true,
                timestamp = System.currentTimeMillis()
            )

            // Insert the saved data into the database
            val result = repository.upsertSavedData(savedData)
            Analytics.log("AutoSaveData inserted with id $result",tag = "RoomViewModel")
        } catch (e: Exception) {
            // Logged for analytics, then rethrown so the caller still sees the failure.
            Analytics.logException(e)
            throw e
        }
        return
    }

    /**
     * Saves [bitmap] as a new project (a manual save) with the colours painted on it, each as its
     * 0..255 red, green and blue channels.
     */
    suspend fun saveColorData(bitmap: Bitmap, points: MutableSet<Array<Int>>) {
        SaveColorDataCoroutine(this, bitmap, points)
    }

    /** Deletes the saved row [id] (a project card of the grid or the project on the detail screen). */
    suspend fun deleteProjectById(id: Int) {
        repository.deleteSavedDataById(id)
    }

    fun getSavedData(): LiveData<List<SavedData>> {
        return repository.getAllSavedDataLive()
    }
    fun saveBitmap(bitmap: Bitmap, fileName: String?): String {
        val context: Context = getApplication<Application>().applicationContext
        // With no name given, a millisecond timestamp makes the file name, so saves in the same
        // millisecond share one file.
        val finalFileName = fileName ?: ("image_" + System.currentTimeMillis() + ".png")
        // App-specific external storage, so no storage permission is needed and files go when the
        // app is removed.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), finalFileName)

        // Create a FileOutputStream to write the bitmap to a file
        val outputStream = FileOutputStream(file)

        // Compress the bitmap to PNG format and write to the file output stream
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

        outputStream.flush()
        // Close the output stream
        outputStream.close()

        return file.absolutePath
    }
}
