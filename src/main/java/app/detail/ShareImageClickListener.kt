/*
 * Detail-screen listeners for sharing or deleting a project's image. Sharing turns the file path
 * into a content URI through the app's FileProvider and offers it in a chooser. Deleting removes
 * the file, then calls deleteProjectCoroutine on an IO coroutine to delete the record and finish
 * the activity.
 */
package app.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.mineto.wallpaper.projects.DetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ShareImageClickListener(
    private val imagePath: String?,
    private val activity: DetailActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (imagePath != null) {
            val imageFile = File(imagePath)

            // The authority is the package name plus .fileprovider and must match the declared
            // provider; getUriForFile throws if the file lies outside that provider's configured
            // paths.
            val imageUri: Uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                imageFile
            )

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, imageUri)
                type = "image/*"
                // Lets the receiving app read the content URI without holding storage permission
                // itself.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Image"
                )
            )
        } else {
            Toast.makeText(
                activity,
                "Image not found",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

class DeleteProjectClickListener(
    private val activity: DetailActivity,
    private val imagePath: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null id and -1 both mean no saved project, so nothing is deleted and a toast shows
        // instead.
        val projectId = activity.savedDataId?.takeIf { it != -1 }
        if (projectId != null) {
            imagePath?.let {
                File(it).apply {
                    if (exists()) {
                        // A missing file is skipped, and the record is still deleted.
                        delete()
                    }
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                activity.deleteProjectCoroutine(projectId)
            }
        } else {
            Toast.makeText(
                activity,
                "Project ID not found",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
