/*
 * Performs one action on a Compose image when invoked as a callback: it opens the image in a
 * full-screen activity, shares it as a JPEG through a chooser, or saves it to the shared Pictures
 * collection. Sharing writes a file to the app cache and exposes it through a FileProvider content
 * URI. Saving inserts a pending MediaStore entry, writes to it, then marks it complete. Both write
 * paths catch any exception and show a toast.
 */
package app.paint

import com.mineto.wallpaper.R
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.content.FileProvider
import com.mineto.wallpaper.ui.interior.FullScreenImageActivity
import java.io.File
import java.io.FileOutputStream

// mode 0 opens the image full screen, 1 shares it, any other value saves it to the gallery
class ImageAction(
    private val context: Context,
    private val image: ImageBitmap,
    private val mode: Int
) : () -> Unit {
    /**
     * This constructor takes its arguments in the other order and always picks mode 0, the
     * full-screen view.
     */
    constructor(image: ImageBitmap, context: Context) : this(context, image, 0)

    override fun invoke() {
        when (mode) {
            0 -> {
                // The bitmap goes through a static field on the activity instead of the intent, so
                // it has to be set before startActivity.
                FullScreenImageActivity.bitmap = image.asAndroidBitmap()
                context.startActivity(Intent(context, FullScreenImageActivity::class.java))
            }
            1 -> shareBitmap(context, image.asAndroidBitmap())
            else -> saveBitmapToGallery(context, image.asAndroidBitmap())
        }
    }
}

private fun shareBitmap(context: Context, bitmap: Bitmap) {
    try {
        val dir = File(context.cacheDir, "images")
        dir.mkdirs()
        // A millisecond timestamp gives each shared image a new file name, so one share does not
        // overwrite the file of the previous one.
        val file = File(dir, "shared_image_" + System.currentTimeMillis() + ".jpg")
        // If compress or close throws, the stream is closed, the catch below shows a toast and no
        // chooser is opened.
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        }
        // The authority has to match a FileProvider declared under this package name plus
        // .fileprovider; otherwise getUriForFile throws and the error toast is shown.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/jpeg"
        // This flag lets the receiving app read the content URI without holding a storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_image_chooser)))
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, R.string.error_sharing_image, Toast.LENGTH_SHORT).show()
    }
}

private fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
    val fileName = System.currentTimeMillis().toString() + ".jpg"
    try {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Paint My Wall")
        // IS_PENDING 1 keeps the new entry hidden from other apps until the update below sets it
        // to 0 after the write.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val contentResolver = context.contentResolver
        // If insert or openOutputStream returns null, the function returns silently and shows no
        // toast.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        val stream = contentResolver.openOutputStream(uri) ?: return
        stream.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, values, null, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, R.string.error_saving_image, Toast.LENGTH_SHORT).show()
    }
}
