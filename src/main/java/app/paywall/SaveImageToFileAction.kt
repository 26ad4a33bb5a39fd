/*
 * Renders the image view to a bitmap and writes it as a PNG whose name includes the current time
 * in milliseconds. On the main thread it then either shares the file through a FileProvider
 * content URI or shows a failure toast. In both cases it fades out the loading overlay and
 * indicator.
 */
package app.paywall

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import app.analytics.Analytics
import com.mineto.wallpaper.DisplayImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the current cvImage bitmap to a PNG file in the app's external Pictures directory and then
 * fires a share [Intent] on the main thread.
 */
class SaveImageToFileAction(val activity: DisplayImageActivity) {
    suspend fun run() {
        val bitmap = activity.cvImage.toBitmap()
        var imageFile: File? = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "shared_image_${System.currentTimeMillis()}.png"
        )
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: IOException) {
            Analytics.logException(e)
            // A null file tells the main-thread step to show the error toast instead of sharing.
            imageFile = null
        } finally {
            // Runs even after a failed write; out stays null if the stream could not be opened.
            out?.flush()
            out?.close()
        }
        withContext(Dispatchers.Main) {
            if (imageFile != null) {
                // The authority is the package name plus .fileprovider and must match a provider
                // declared for the app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    activity,
                    "${activity.applicationContext.getPackageName()}.fileprovider",
                    imageFile
                )
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/png"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                activity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
            } else {
                // If the image save fails, display a Toast
                android.widget.Toast.makeText(
                    activity,
                    "Failed to save image",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
            // Runs after either branch, so the loading UI is dismissed on success and failure
            // alike.
            activity.fadeOut(activity.binding.loadingOverlay)
            activity.fadeOut(activity.binding.loadingIndicator)
        }

    }
}
