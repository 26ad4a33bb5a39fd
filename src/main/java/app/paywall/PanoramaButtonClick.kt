/*
 * Routes clicks on the panorama screen by an action code: 0 closes the activity, 1 switches to the
 * tutorial view, 2 switches back to the splash view, and any other code starts the image import.
 * Import opens the gallery picker through the activity's pickIntentLauncher when read access is
 * already granted. Otherwise it asks for access through readPermissionLauncher. Each branch except
 * closing logs its own analytics events.
 */
package app.paywall

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.Analytics
import com.mineto.wallpaper.PanoramaActivity

class PanoramaButtonClick(val activity: PanoramaActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any code other than 0, 1 or 2, including negative values, falls through to the import
        // branch.
        when (action) {
            0 -> {

                activity.finish()
            }

            1 -> {

                // Tutorial mode hides the image, close button and bottom bar and shows back,
                // import and instructions.
                Analytics.logEvent("screen_view", mapOf("screen_name" to "panorama_tutorial"))
                Analytics.logEvent("panorama_tutorial_viewed", null)
                activity.image.visibility = View.GONE
                activity.close.visibility = View.GONE
                activity.bottomLayout.visibility = View.GONE

                activity.back.visibility = View.VISIBLE
                activity.importBtn.visibility = View.VISIBLE
                activity.instructions.visibility = View.VISIBLE

            }

            2 -> {

                Analytics.logScreen("panorama_home")
                Analytics.logEvent("panorama_splash_viewed", null)

                // Action 2 reverses exactly the six visibility changes made by action 1.
                activity.back.visibility = View.GONE
                activity.importBtn.visibility = View.GONE
                activity.instructions.visibility = View.GONE

                activity.bottomLayout.visibility = View.VISIBLE
                activity.image.visibility = View.VISIBLE
                activity.close.visibility = View.VISIBLE
            }

            else -> {

                Analytics.logEvent("panorama_imported", null)
                // Only READ_MEDIA_IMAGES is checked, so the permission (below API 33 the legacy
                // storage one) is requested through readPermissionLauncher, whose Boolean result
                // goes to the handler's non-zero kind.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already granted, launch the image picker using MediaStore intent
                    val pickIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    // The picker result comes back through the launcher's registered callback, not
                    // to this method.
                    activity.pickIntentLauncher.launch(pickIntent)
                } else {

                    // Request permission through the permission launcher

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // For Android 13+ we request READ_MEDIA_IMAGES permission
                        activity.readPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        activity.readPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }
            }
        }
    }
}
