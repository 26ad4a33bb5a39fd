package app.paywall

import android.content.Intent
import android.graphics.ImageDecoder
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.Analytics
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.PanoramaActivity

/**
 * Encapsulates the two result callbacks that handle returning from Activities that will return a result.
 * The second callback is from returning from accepting permissions.
 */
class PanoramaResultHandler(val activity: PanoramaActivity, val kind: Int) : ActivityResultCallback<Any?> {
    /**
     * Kind 0 expects an ActivityResult and any other kind expects a Boolean; a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // A cancelled pick or an empty data URI skips the decoding, and no message is
                    // shown.
                    result.data?.data?.let { imageUri ->
                        try {
                            val source =
                                ImageDecoder.createSource(activity.contentResolver, imageUri)
                            // Decoding runs on the calling thread, and any failure to open or
                            // decode the URI is logged and reported with a toast.
                            val bitmap = ImageDecoder.decodeBitmap(source)
                            // The bitmap is handed over through a static field before the next
                            // activity starts, so it is already set when that activity reads it.
                            DisplayImageActivity.pendingBitmap = bitmap
                            activity.startActivity(
                                Intent(
                                    activity,
                                    DisplayImageActivity::class.java
                                )
                            )
                        } catch (e: Exception) {
                            Analytics.logException(e)
                            android.widget.Toast.makeText(
                                activity,
                                "Failed to load image",
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            else -> {
                val isGranted = value as Boolean
                if (isGranted) {
                    // Permission is granted, launch the image picker using MediaStore intent
                    val pickIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    // Once permission is granted, the pick intent goes to pickIntentLauncher,
                    // which delivers its result to the kind 0 branch.
                    activity.pickIntentLauncher.launch(pickIntent)
                } else {
                    // Toast message for denied permission

                    android.widget.Toast.makeText(
                        activity,
                        "Permission denied to access photos.",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
