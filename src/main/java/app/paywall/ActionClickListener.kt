/*
 * Routes a click by requesterID. 0 shows rootLayout and attaches a SharedDelegate analyzer to the
 * fragment's imageAnalysis. 1 unbinds the camera and then opens the gallery picker, or asks for
 * read permission first. 2 opens PanoramaActivity. Any other value shows a TipsDialogFragment. The
 * picker and permission launchers belong to the fragment, so their results return through the
 * callbacks the fragment registered.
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
import app.bridge2.SharedDelegate
import app.survey.TipsDialogFragment
import com.mineto.wallpaper.PanoramaActivity

class ActionClickListener(private val fragment: CameraFragment, private val requesterID: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (requesterID) {
            0 -> {
                // When imageAnalysis is null, the click does nothing: no event is logged and
                // rootLayout stays as it is.
                fragment.imageAnalysis?.also {
                    Analytics.logEvent("loading_screen")
                    fragment.rootLayout?.visibility = View.VISIBLE
                    // The analyzer runs on the main-thread executor and receives the whole
                    // fragment.
                    it.setAnalyzer(fragment.requireContext().mainExecutor, SharedDelegate(fragment))
                }
            }
            1 -> {
                // This runs before the permission check, so the camera's use cases are unbound
                // whether the picker or the permission request follows.
                fragment.cameraProvider?.unbindAll()
                val context = fragment.requireContext()
                // On API 33 and above, image access is checked against READ_MEDIA_IMAGES. Older
                // versions check READ_EXTERNAL_STORAGE.
                val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                } else {
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                }
                if (isGranted) {
                    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    fragment.galleryActivityResultLauncher.launch(pickIntent)
                    // Returning here skips the permission request below.
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, both permissions are requested together, so the
                    // launcher's result holds one grant entry per permission.
                    fragment.requestGalleryPermissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE))
                } else {
                    fragment.requestGalleryPermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                }
            }
            2 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, PanoramaActivity::class.java)
                fragment.startActivity(intent)
            }
            else -> {
                // Every requesterID other than 0, 1 and 2 lands here, for example 3 or -1. The
                // dialog is shown through the fragment's childFragmentManager.
                val dialog = TipsDialogFragment()
                dialog.show(fragment.childFragmentManager, dialog.tag)
            }
        }
    }
}
