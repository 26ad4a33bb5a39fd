/*
 * Handles results for three launchers in one callback, chosen by requesterID, and casts the
 * untyped result to match. 0 expects a Boolean camera-permission grant. 1 expects an
 * ActivityResult from the gallery picker. Any other value expects a map of permission grants. In
 * the picker branch, the chosen image is decoded, corrected with its EXIF orientation, stored in a
 * static pending field and then handed to the activity matching currentMode. If a result has the
 * wrong type, the cast throws ClassCastException.
 */
package app.paywall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.Analytics
import app.exif.ExifReader
import app.survey.PromptDialogFragment
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.ui.interior.InteriorDesignActivity
import java.io.IOException

class GalleryResultHandler(private val fragment: CameraFragment, private val requesterID: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (requesterID) {
            0 -> {
                // If the launcher for 0 delivers anything other than a Boolean, this cast throws.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.previewView?.visibility = View.VISIBLE
                    fragment.startCamera()
                } else {
                    // A denial leads straight to another camera permission request through the
                    // fragment.
                    fragment.requestCameraPermission()
                }
            }
            1 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A result with no intent or no data URI ends the handler silently.
                    val uri = result.data?.data ?: return
                    val context = fragment.requireContext()
                    // If the resolver returns a null stream, the whole expression is null and the
                    // elvis below throws. If decoding fails, the throw inside the block fires
                    // instead.
                    val rotatedBitmap = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                        val options = BitmapFactory.Options().apply {
                            inPreferredConfig = Bitmap.Config.ARGB_8888
                        }
                        var bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                        if (bitmap == null) {
                            throw IllegalArgumentException("Unable to decode image from URI: $uri")
                        }
                        // The default 1 means no transform. It stays 1 if the second stream cannot
                        // be opened, if readInt yields null, or if an IOException is caught.
                        var orientation = 1
                        try {
                            // A second stream is opened because decoding has already consumed the
                            // first one.
                            context.contentResolver.openInputStream(uri)?.use { exifStream ->
                                val exif = ExifReader(exifStream)
                                exif.readInt(1, "Orientation")
                            }?.let { orientation = it }
                        } catch (e: IOException) {
                            Analytics.logException(e)
                        }
                        val matrix = Matrix()
                        // For example, orientation 6 rotates by 90, so a 4000×3000 decode becomes
                        // 3000×4000. The values 5, 7 and any unknown value leave the matrix as
                        // identity.
                        when (orientation) {
                            8 -> matrix.postRotate(270f)
                            6 -> matrix.postRotate(90f)
                            4 -> matrix.postScale(1f, -1f)
                            3 -> matrix.postRotate(180f)
                            2 -> matrix.postScale(-1f, 1f)
                        }
                        // Only re-create the bitmap when an orientation transform applies
                        if (!matrix.isIdentity) {
                            try {
                                // If an OutOfMemoryError occurs, the decoded bitmap is kept
                                // without the transform.
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                            } catch (ignored: OutOfMemoryError) {
                            }
                        }
                        bitmap
                    } ?: throw IllegalArgumentException("Unable to decode image from URI: $uri")
                    val interiorIntent = Intent(context, InteriorDesignActivity::class.java)
                    // The "paint" mode opens DisplayImageActivity. Any other value opens
                    // InteriorDesignActivity.
                    if (fragment.currentMode == "paint") {
                        // The bitmap travels through a static field that is set before
                        // startActivity, not through the intent.
                        DisplayImageActivity.pendingBitmap = rotatedBitmap
                        val editorIntent = Intent(context, DisplayImageActivity::class.java)
                        fragment.startActivity(editorIntent)
                    } else {
                        InteriorDesignActivity.pendingImage = rotatedBitmap
                        fragment.startActivity(interiorIntent)
                    }
                }
            }
            else -> {
                val result = (result as Map<*, *>)
                // A single granted entry is enough. For example, READ_MEDIA_IMAGES granted with
                // READ_EXTERNAL_STORAGE denied still opens the picker. An empty map gives false
                // and shows the prompt.
                val granted = result.values.any { it as Boolean }
                if (granted) {
                    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    fragment.galleryActivityResultLauncher.launch(pickIntent)
                } else {
                    val dialog = PromptDialogFragment()
                    // This dialog goes to parentFragmentManager, unlike the tips dialog, which
                    // uses the child manager.
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
        }
    }
}
