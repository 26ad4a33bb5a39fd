/*
 * Exercises the main shell's Camera tab end to end: the mode picker, capture into the paint editor
 * or the interior screen, the paywall gate on each button, gallery import with EXIF orientation,
 * the tips sheet and the camera-permission overlay. Before opening the tab, each test sets the
 * device state through CameraTabHost: the first-launch flag, granted permissions, premium written
 * through the splash, and a frame for ImageAnalysis to hand out. It then advances the main looper
 * with Host.idle. That state is process-wide, so the @After step resets it and stops the backend
 * server, letting the next test start unpaid and with no frame.
 */
package com.mineto.wallpaper.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.compose.ui.platform.ComposeView
import app.interior2.InteriorDesignViewModel
import app.paywall.CameraFragment
import app.paywall.Section
import app.survey.PromptDialogFragment
import app.survey.TipsDialogFragment
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.R
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.ui.interior.InteriorDesignActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The Camera tab of the main shell, its tips sheet and its permission prompt. */
@RunWith(RobolectricTestRunner::class)
class CameraTabTest {
    @Before
    fun start() {
        Host.startProviders()
    }

    @After
    fun end() {
        CameraTabHost.reset()
        Host.stopServer()
    }

    @Test
    fun firstLaunchPickerPaintThenCaptureOpensEditorWithTheFrame() {
        // On a first launch the tab shows the mode picker and hint panel by itself after a short
        // delay, checked here after 400 ms.
        CameraTabHost.firstLaunch(true)
        CameraTabHost.grant(Manifest.permission.CAMERA)
        CameraTabHost.grantPremium()
        // The frame that ImageAnalysis hands out; its 40 x 30 size is what the editor must
        // receive.
        ImageAnalysis.providedFrame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val (controller, fragment) = CameraTabHost.openCameraTab()
        val picker = fragment.requireView().findViewById<ComposeView>(R.id.mode_picker)
        Host.idle(400)
        assertEquals(View.VISIBLE, picker.visibility)
        assertEquals(View.VISIBLE, fragment.hintPanel!!.visibility)
        assertTrue(picker.composition.texts.containsAll(listOf("Paint", "Interior")))

        // Choosing Paint sets the mode to "paint", hides the picker and binds image analysis.
        assertTrue(picker.composition.click("Paint"))
        Host.idle(300)
        assertEquals("paint", fragment.currentMode)
        assertEquals(View.GONE, picker.visibility)
        assertTrue(fragment.imageAnalysis != null)

        // Capture passes the provided frame to the editor through
        // DisplayImageActivity.pendingBitmap and hides the tab's root layout.
        fragment.requireView().findViewById<View>(R.id.take_picture).performClick()
        Host.idle()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(DisplayImageActivity::class.java.name, next.component!!.className)
        assertEquals(40, DisplayImageActivity.pendingBitmap!!.width)
        assertEquals(30, DisplayImageActivity.pendingBitmap!!.height)
        assertEquals(View.GONE, fragment.rootLayout!!.visibility)
    }

    @Test
    fun interiorChoicePrefetchesOptionsOnceAndCaptureOpensTheInteriorScreen() {
        // The server starts first, so its base URL is already in the wallpaper.server setting when
        // the prefetch sends its request.
        val server = Host.server()
        // The prefetch needs a connected network, so the active network is marked online first.
        online()
        // The view model is a singleton that outlives each test, so its prefetch flag is reset to
        // let this test trigger a fresh prefetch.
        InteriorDesignViewModel.getInstance().prefetchStarted = false
        CameraTabHost.firstLaunch(false)
        CameraTabHost.grant(Manifest.permission.CAMERA)
        CameraTabHost.grantPremium()
        ImageAnalysis.providedFrame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val (controller, fragment) = CameraTabHost.openCameraTab()
        Host.idle(1000)
        val picker = fragment.requireView().findViewById<ComposeView>(R.id.mode_picker).composition
        val vm = InteriorDesignViewModel.getInstance()
        // A lambda, so the count is taken when it is called, after the fetch, and not when it is
        // defined.
        val optionRequests = { server.recordedRequests.count { it.startsWith("GET /wallpaper/v0/interior/") } }

        assertTrue(picker.click("Interior"))
        Host.idle(300)
        assertEquals("interior", fragment.currentMode)
        assertTrue(vm.prefetchStarted)
        // The options load off the main thread, so this polls in wall time until rooms arrive.
        CameraTabHost.waitFor { vm.uiState.value.rooms.isNotEmpty() }
        // A second Interior choice must reuse the loaded options: nothing is loading, and there is
        // still exactly one options request.
        picker.click("Interior")
        Host.idle(300)
        assertFalse(vm.uiState.value.isLoading)
        assertEquals(1, optionRequests())

        // Capture in interior mode opens the interior screen and keeps the frame in
        // CameraFragment.capturedImage instead of pendingBitmap.
        fragment.requireView().findViewById<View>(R.id.take_picture).performClick()
        Host.idle()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(InteriorDesignActivity::class.java.name, next.component!!.className)
        assertEquals(40, CameraFragment.capturedImage!!.width)
    }

    @Test
    fun unpaidUserIsSentToThePaywallFromEveryGatedButton() {
        // No premium is granted, so each gated button must start the paywall for result with its
        // own source extra.
        CameraTabHost.firstLaunch(false)
        CameraTabHost.grant(Manifest.permission.CAMERA)
        val (controller, fragment) = CameraTabHost.openCameraTab()
        Host.idle(1000)
        val sources = mapOf(
            R.id.take_picture to "camera: take picture button",
            R.id.pick_from_gallery to "camera: gallery button",
            R.id.img_settings to "camera: settings button",
        )
        for ((button, source) in sources) {
            fragment.requireView().findViewById<View>(button).performClick()
            Host.idle()
            // nextStartedActivityForResult removes the entry it returns, so each loop turn sees
            // the start from its own click.
            val next = shadowOf(controller.get()).nextStartedActivityForResult.intent
            assertEquals(Subscription::class.java.name, next.component!!.className)
            assertEquals(source, next.getStringExtra("source"))
        }
        // An unpaid tap on the settings button goes to the paywall and does not open the tips
        // sheet.
        assertTrue(fragment.childFragmentManager.fragments.none { it is TipsDialogFragment })
    }

    @Test
    fun galleryImageOpensTheEditorUprightByItsExif() {
        CameraTabHost.firstLaunch(false)
        CameraTabHost.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        CameraTabHost.grantPremium()
        val uri = Uri.parse("content://media/external/images/media/7")
        val jpeg = jpegWithOrientation(40, 30, 6)
        // The content resolver serves the JPEG bytes for this media URI, as the gallery would
        // after a pick.
        shadowOf(CameraTabHost.app.contentResolver).registerInputStreamSupplier(uri) { jpeg.inputStream() }
        val (controller, fragment) = CameraTabHost.openCameraTab()
        Host.idle(1000)
        val main = controller.get()

        fragment.requireView().findViewById<View>(R.id.pick_from_gallery).performClick()
        Host.idle()
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Delivers the pick result to the activity as if the gallery had returned the URI.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        Host.idle()
        assertEquals(DisplayImageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The JPEG is written 40 x 30 with orientation 6, and the editor receives it 30 wide and
        // 40 high, so decoding applies the EXIF orientation.
        assertEquals(30, DisplayImageActivity.pendingBitmap!!.width)
        assertEquals(40, DisplayImageActivity.pendingBitmap!!.height)
    }

    @Test
    fun galleryWithoutReadPermissionAsksThenPromptsWhenRefused() {
        CameraTabHost.firstLaunch(false)
        // Only the camera is granted, so the gallery button has to ask for the photos permission
        // before picking.
        CameraTabHost.grant(Manifest.permission.CAMERA)
        CameraTabHost.grantPremium()
        val (controller, fragment) = CameraTabHost.openCameraTab()
        Host.idle(1000)
        val main = controller.get()
        fragment.requireView().findViewById<View>(R.id.pick_from_gallery).performClick()
        Host.idle()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        // Answers every requested permission as denied, in request order.
        main.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        Host.idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is PromptDialogFragment })
        // Drains every pending start-for-result until null and checks that no gallery pick was
        // launched after the refusal.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_PICK })
    }

    @Test
    fun tipsSheetOpensFromSettingsAndGotItClosesIt() {
        CameraTabHost.firstLaunch(false)
        CameraTabHost.grant(Manifest.permission.CAMERA)
        CameraTabHost.grantPremium()
        val (_, fragment) = CameraTabHost.openCameraTab()
        Host.idle(1000)
        fragment.requireView().findViewById<View>(R.id.img_settings).performClick()
        Host.idle()
        // single also fails if the sheet was added twice.
        val tips = fragment.childFragmentManager.fragments.single { it is TipsDialogFragment }
        tips.requireView().findViewById<View>(R.id.btnGotIt).performClick()
        Host.idle()
        assertTrue(fragment.childFragmentManager.fragments.none { it is TipsDialogFragment })
    }

    @Test
    fun missingCameraPermissionShowsOverlayAsksOnceThenPromptsForSettings() {
        CameraTabHost.firstLaunch(false)
        // No camera permission is granted, so the tab shows its permission overlay after a short
        // delay instead of starting the camera.
        val (controller, first) = CameraTabHost.openCameraTab()
        val main = controller.get()
        Host.idle(250)
        val title = main.getString(R.string.camera_permission_title)
        assertTrue(main.findViewById<ComposeView>(R.id.camera_overlay).composition.texts.contains(title))

        // The sheet belongs to the tab: on Projects none is shown, back on Camera it shows again.
        main.switchTab(Section.PROJECTS)
        Host.idle(250)
        assertFalse(main.findViewById<ComposeView?>(R.id.camera_overlay)?.isShown == true)
        main.switchTab(Section.CAMERA)
        Host.idle(250)
        // The fragment is read again from the container after the switch back, and that instance
        // is the one checked at the end.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        val overlay = main.findViewById<ComposeView>(R.id.camera_overlay)
        assertTrue(overlay.isShown)
        assertTrue(overlay.composition.texts.contains(title))

        // The first tap asks the system for the camera permission; the request is left unanswered.
        assertTrue(overlay.composition.click(main.getString(R.string.allow_camera)))
        Host.idle()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))

        // Asked again: the app's settings are offered instead of the system dialog.
        overlay.composition.click(main.getString(R.string.allow_camera))
        Host.idle()
        // The second tap shows the prompt dialog instead of asking again; its OK button opens the
        // app-details settings screen for the app's own package.
        val prompt = main.supportFragmentManager.fragments.single { it is PromptDialogFragment }
        prompt.requireView().findViewById<View>(R.id.btn_ok).performClick()
        Host.idle()
        // Drains the started activities until the settings intent appears, skipping any others
        // started along the way.
        val settings = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.action == "android.settings.APPLICATION_DETAILS_SETTINGS" }
        assertEquals("package:com.mineto.wallpaper", settings.dataString)

        // Granted in the settings: back on the tab the overlay leaves and the camera starts.
        CameraTabHost.grant(Manifest.permission.CAMERA)
        // Pausing and resuming plays the return from the settings screen; on resume the tab sees
        // the granted permission, removes the overlay and binds the camera.
        controller.pause().resume()
        Host.idle(900)
        assertEquals(View.GONE, overlay.visibility)
        assertNotNull(fragment.imageAnalysis)
    }

    /**
     * Marks the active network as having internet and as validated, so the app's connectivity
     * checks treat the device as online.
     */
    private fun online() {
        val cm = CameraTabHost.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A real JPEG of [w] x [h] carrying an EXIF APP1 segment with the given orientation. */
    private fun jpegWithOrientation(w: Int, h: Int, orientation: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // ImageIO writes a plain JPEG with no EXIF data; the segment built below is added to it.
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", out)
        val plain = out.toByteArray()
        val tiff = byteArrayOf(
            'M'.code.toByte(), 'M'.code.toByte(), 0, 42, 0, 0, 0, 8, // header, IFD0 at 8
            0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, orientation.toByte(), 0, 0, // Orientation, SHORT
            0, 0, 0, 0, // no next IFD
        )
        val body = "Exif".toByteArray() + byteArrayOf(0, 0) + tiff
        // The two-byte length counts itself but not the marker, and its high byte is fixed at 0,
        // so the body plus two has to stay under 256: here the body is 32 bytes, giving 34.
        val app1 = byteArrayOf(0xFF.toByte(), 0xE1.toByte(), 0, (body.size + 2).toByte()) + body
        // The APP1 segment goes right after the two-byte start-of-image marker, where EXIF readers
        // look for it.
        return plain.copyOfRange(0, 2) + app1 + plain.copyOfRange(2, plain.size)
    }
}
