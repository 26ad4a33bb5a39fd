/*
 * Follows a panorama image from the panorama screen to the paint editor: import through the
 * content picker, the crop screen, then DisplayImageActivity.pendingBitmap. It also covers the
 * create button's permission request and the crop screen's failure path. Images come from bytes
 * registered on the shadow content resolver, and each picker or permission result is delivered by
 * hand.
 */
package com.mineto.wallpaper.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.mineto.wallpaper.CropUserPanoramaActivity
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.PanoramaActivity
import com.mineto.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The panorama import, from the camera tab's panorama screen to the editor. */
@RunWith(RobolectricTestRunner::class)
class PanoramaTest {
    @Test
    fun importedPanoramaReachesTheEditorThroughTheCropScreen() {
        val uri = Uri.parse("content://media/external/images/media/12")
        val out = ByteArrayOutputStream()
        // A 120 x 40 PNG, wide like a panorama, so the editor's bitmap size shows whether the
        // whole image arrived.
        ImageIO.write(BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB), "png", out)
        shadowOf(CameraTabHost.app.contentResolver).registerInputStreamSupplier(uri) { out.toByteArray().inputStream() }
        val panorama = Robolectric.buildActivity(PanoramaActivity::class.java).setup().get()

        panorama.findViewById<View>(R.id.importButton).performClick()
        val pick = shadowOf(panorama).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(panorama).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        // Lets 300 ms pass so the panorama screen can decode the picked URI and start the crop
        // screen with it.
        Host.idle(300)
        val crop = shadowOf(panorama).nextStartedActivity
        assertEquals(CropUserPanoramaActivity::class.java.name, crop.component!!.className)

        val cropScreen = Robolectric.buildActivity(CropUserPanoramaActivity::class.java, crop).setup().get()
        cropScreen.findViewById<View>(R.id.continueButton).performClick()
        // Continuing without changing the crop passes the whole 120 x 40 image to the editor and
        // finishes the crop screen.
        assertEquals(DisplayImageActivity::class.java.name, shadowOf(cropScreen).nextStartedActivity.component!!.className)
        assertEquals(120, DisplayImageActivity.pendingBitmap!!.width)
        assertEquals(40, DisplayImageActivity.pendingBitmap!!.height)
        assertTrue(cropScreen.isFinishing)
    }

    @Test
    fun createAsksForTheCameraAndPhotosThenOpensThePicker() {
        val panorama = Robolectric.buildActivity(PanoramaActivity::class.java).setup().get()
        panorama.findViewById<View>(R.id.createWithAIButton).performClick()
        val asked = shadowOf(panorama).lastRequestedPermission
        // Removes any start-for-result queued before the answer, so the check below sees only what
        // the permission result starts.
        shadowOf(panorama).nextStartedActivityForResult
        // The user allows all; the system denies the storage permissions that API 33 retired.
        val retired = setOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Maps each requested permission to an answer in request order; the picker must still open
        // even though the storage permissions are denied.
        val answers = asked.requestedPermissions.map { if (it in retired) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }
        panorama.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers.toIntArray())
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(panorama).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun unreadablePanoramaIsReportedAndTheCropScreenCloses() {
        // No stream is registered for this URI, so loading the image fails.
        val crop = Intent(CameraTabHost.app, CropUserPanoramaActivity::class.java)
            .putExtra("imageUri", Uri.parse("content://media/external/images/media/404"))
        val cropScreen = Robolectric.buildActivity(CropUserPanoramaActivity::class.java, crop).setup().get()
        assertEquals("Failed to load image", ShadowToast.getTextOfLatestToast())
        assertTrue(cropScreen.isFinishing)
        // A failed load is reported with a toast, and the crop screen finishes without starting
        // the editor.
        assertEquals(null, shadowOf(cropScreen).nextStartedActivity)
    }
}
