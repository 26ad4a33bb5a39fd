/*
 * Checks the camera permission on the fragment, but only when the first value from
 * appPreferences.isFirstLaunch is false. If the permission is granted, it starts the camera and
 * hides the overlay; otherwise it hides rootLayout and shows the overlay.
 */
package app.paywall

import android.view.View
import kotlinx.coroutines.flow.first

class CameraPermissionCoroutine(private val owner: CameraFragment) {

    suspend operator fun invoke() {

        with(owner) {

            // first() suspends until the flow emits once. The !! throws a NullPointerException if
            // isFirstLaunch is null.
            if (!appPreferences.isFirstLaunch!!.first()) {

                val granted = c2.a_2.a(
                    I(),
                    android.Manifest.permission.CAMERA
                ) == android.content.pm.PackageManager.PERMISSION_GRANTED

                if (granted) {

                    startCamera()
                    showCameraOverlay(false)

                } else {

                    rootLayout?.visibility = View.GONE
                    showCameraOverlay(true)

                }

            }

        }

    }
}
