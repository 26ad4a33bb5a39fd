package com.mineto.wallpaper.interior

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeView
import android.content.Intent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.interior.InteriorDesignApi
import app.interior2.Failure
import app.interior2.GenerationStatus
import app.paint.ImageAction
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.temporal.ChronoUnit
import app.interior2.ImageSuccess
import app.interior2.InteriorDesignViewModel
import app.interior2.Polling
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.ui.interior.FullScreenImageActivity
import com.mineto.wallpaper.ui.interior.InteriorDesignActivity
import com.mineto.wallpaper.ui.interior.InteriorResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.io.ByteArrayOutputStream
import java.io.File

/** Job 9: AI interior design, from the options to the generated image. */
@RunWith(RobolectricTestRunner::class)
class InteriorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Paint", Context.MODE_PRIVATE)
    private lateinit var server: BackendServer

    @Before
    fun start() {
        Host.startProviders()
        server = Host.server()
        // The screens share one view model for the process; each test starts a fresh process's one.
        InteriorDesignViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        Host.stopServer()
    }

    private val vm get() = InteriorDesignViewModel.getInstance()

    /**
     * Runs the main looper (letting [stepMillis] pass each round) until [done] holds, giving the
     * server's and the client's threads time to answer in between.
     */
    private fun until(stepMillis: Long = 0, done: () -> Boolean) {
        repeat(500) {
            Host.idle(stepMillis)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met; status ${vm.statusState.value}, ui ${vm.uiState.value}")
    }

    private fun Activity.composition(): Composition =
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).composition

    private fun openDesign(): Activity {
        InteriorDesignActivity.pendingImage = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        return Robolectric.buildActivity(InteriorDesignActivity::class.java).setup().get()
    }

    private fun generateAndWaitForResult(design: Activity) {
        design.composition().click("Generate")
        until { vm.statusState.value is Polling || vm.statusState.value is Failure }
        // The app waits 20 s before its first poll, then a second between polls.
        Host.idle(20_000)
        until(1000) { vm.statusState.value !is Polling }
    }

    private fun optionRequests() = server.recordedRequests.count { it == "GET /wallpaper/v0/interior/" }

    /** Moves the cached options' save time [hours] back. */
    private fun ageCache(hours: Long) {
        val cache = app.getSharedPreferences("api_cache", Context.MODE_PRIVATE)
        val entry = JSONObject(cache.getString("interior_design_options", null)!!)
        entry.put("timestamp", Instant.parse(entry.getString("timestamp")).minus(hours, ChronoUnit.HOURS).toString())
        cache.edit().putString("interior_design_options", entry.toString()).commit()
    }

    private fun reopenDesign(): Activity {
        InteriorDesignViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return openDesign().also { until { vm.uiState.value.styles.isNotEmpty() } }
    }

    @Test
    fun optionsAreCachedFor24HoursAndRefreshedInTheSecondHalf() {
        reopenDesign()
        assertFalse(vm.uiState.value.fromCache)
        assertEquals(1, optionRequests())
        // Rooms are the three local presets, not the server's six.
        assertEquals(listOf("Living Room", "Bedroom", "Kitchen"), vm.uiState.value.rooms.map { it.text })

        reopenDesign()
        assertTrue(vm.uiState.value.fromCache)
        assertEquals(1, optionRequests())

        ageCache(13)
        reopenDesign()
        assertTrue(vm.uiState.value.fromCache)
        until { optionRequests() == 2 }

        ageCache(25)
        reopenDesign()
        assertFalse(vm.uiState.value.fromCache)
        assertEquals(3, optionRequests())
    }

    @Test
    fun failedOptionsLoadShowsTheErrorAndClosesTheScreen() {
        server.failing = true
        val design = openDesign()
        until { vm.uiState.value.error != null }
        assertTrue(design.composition().texts.any { it.startsWith("Error: ") })
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(design.isFinishing)
    }

    @Test
    fun shareSendsAJpegAndTheViewerClosesWithoutAnImage() {
        val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).asImageBitmap()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageAction(host, image, 1).invoke()
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mineto.wallpaper.fileprovider", uri.authority)
        val shared = File(File(host.cacheDir, "images"), uri.lastPathSegment!!)
        assertEquals(8, BitmapFactory.decodeByteArray(shared.readBytes(), 0, shared.length().toInt()).width)

        FullScreenImageActivity.bitmap = null
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().get()
        assertTrue(viewer.isFinishing)
    }

    private fun androidx.compose.ui.graphics.ImageBitmap.asAndroidBitmapPixel(): Int =
        asAndroidBitmap().getPixel(width / 2, height / 2)
}
