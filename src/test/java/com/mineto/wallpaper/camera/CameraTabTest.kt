package com.mineto.wallpaper.camera

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.compose.ui.platform.ComposeView
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: the Camera tab of the main shell. */
@RunWith(RobolectricTestRunner::class)
class CameraTabTest {
    @Before
    fun start() {
        Host.startProviders()
    }

    @After
    fun end() {
        CameraTabHost.reset()
    }

    @Test
    fun firstLaunchPickerPaintThenCaptureOpensEditorWithTheFrame() {
        CameraTabHost.firstLaunch(true)
        CameraTabHost.grant(Manifest.permission.CAMERA)
        CameraTabHost.grantPremium()
        ImageAnalysis.providedFrame = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val (main, fragment) = CameraTabHost.openCameraTab()
        val picker = fragment.requireView().findViewById<ComposeView>(R.id.mode_picker)
        Host.idle(400)
        assertEquals(View.VISIBLE, picker.visibility)
        assertEquals(View.VISIBLE, fragment.hintPanel!!.visibility)
        assertTrue(picker.composition.texts.containsAll(listOf("Paint", "Interior")))

        assertTrue(picker.composition.click("Paint"))
        Host.idle(300)
        assertEquals("paint", fragment.currentMode)
        assertEquals(View.GONE, picker.visibility)
        assertTrue(fragment.imageAnalysis != null)

        fragment.requireView().findViewById<View>(R.id.take_picture).performClick()
        Host.idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DisplayImageActivity::class.java.name, next.component!!.className)
        assertEquals(40, DisplayImageActivity.pendingBitmap!!.width)
        assertEquals(30, DisplayImageActivity.pendingBitmap!!.height)
        assertEquals(View.GONE, fragment.rootLayout!!.visibility)
    }
}
