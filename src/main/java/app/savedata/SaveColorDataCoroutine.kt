package app.savedata

import android.graphics.Bitmap

internal suspend fun SaveColorDataCoroutine(
    viewModel: SavedDataViewModel,
    bitmap: Bitmap,
    points: MutableSet<Array<Int>>
) {
    val filePath = viewModel.saveBitmap(bitmap,null)  // Save the bitmap and get the file path
    // Takes the current millis modulo Int.MAX_VALUE so it fits an Int, so the result is in 0 until
    // Int.MAX_VALUE.
    var projId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

    // Ensure projectId is at least 1 (if it's 0, increment it)
    if (projId == 0) {
        projId = 1
    }
    val colorData = points.map {
        // Each colour keeps its 0..255 channels, e.g. red is written as 255,0,0.
        it.toIntArray()
    }
    // Convert points into a string (e.g., list of comma-separated values)
    val pointsDataString = colorData.toList().joinToString("|") { it.joinToString(",") }
    // Create a SavedData object with the file path and points data
    val savedData = SavedData(
        projectId = projId,
        filePath = filePath,
        colorData = pointsDataString,
        isAutoSave =  false,
        timestamp = System.currentTimeMillis()
    )

    // Insert the saved data into the database
    viewModel.repository.insertSavedData(savedData)
}
