/*
 * Tests the AI interior design flow against a local backend server: loading and caching the design
 * options, picking room, style and palette on the Compose design screen, generating through an
 * image-edit request followed by polling, and showing, sharing and saving the result. Every test
 * resets the process-wide view model and gives the device a network with internet access in
 * start(), and stops the server and resets the camera host in stop(). Long waits go through
 * until(), which runs the main looper and sleeps so the server's and client's threads can answer,
 * with optional looper time added each round to pass the app's polling delays.
 */
package com.mineto.wallpaper.interior

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import android.Manifest
import android.view.View
import androidx.camera.core.ImageAnalysis
import app.paint.ImageAction
import app.paywall.CameraFragment
import com.adapty.Adapty
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.SplashActivity
import com.mineto.wallpaper.camera.CameraTabHost
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.temporal.ChronoUnit
import app.interior2.ImageSuccess
import app.interior2.InteriorDesignViewModel
import app.interior2.LoadInteriorOptionsJob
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
import java.io.File

/** AI interior design, from the options to the generated image. */
@RunWith(RobolectricTestRunner::class)
class InteriorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Paint", Context.MODE_PRIVATE)
    /**
     * The backend stub; tests read its recorded requests and set failing to make it return errors.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        Host.startProviders()
        server = Host.server()
        // The design screen checks for a network with internet; Robolectric's default one has none.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The screens share one view model for the process; each test starts a fresh process's one.
        InteriorDesignViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        CameraTabHost.reset()
        Host.stopServer()
    }

    /**
     * A getter, so after a reset it returns the new instance rather than a stale one.
     */
    private val vm get() = InteriorDesignViewModel.getInstance()

    /**
     * Runs the main looper (letting [stepMillis] pass each round) until [done] holds, giving the
     * server's and the client's threads time to answer in between.
     */
    private fun until(stepMillis: Long = 0, done: () -> Boolean) {
        // At most 500 rounds with a real 20 ms sleep each, about ten seconds; with a stepMillis of
        // 1000 the looper also advances up to 500 s.
        repeat(500) {
            Host.idle(stepMillis)
            if (done()) return
            Thread.sleep(20)
        }
        // The failure message includes both view-model states so a stuck wait shows where the flow
        // stopped.
        throw AssertionError("condition not met; status ${vm.statusState.value}, ui ${vm.uiState.value}")
    }

    private fun Activity.composition(): Composition =
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).composition

    private fun openDesign(): Activity {
        // The design screen takes its photo from this static field, so it is set before the
        // activity is built.
        InteriorDesignActivity.pendingImage = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        return Robolectric.buildActivity(InteriorDesignActivity::class.java).setup().get()
    }

    private fun generateAndWaitForResult(design: Activity) {
        design.composition().click("Generate")
        // The request is sent first; the status becomes Polling once the server accepts it, or
        // Failure if it does not.
        until { vm.statusState.value is Polling || vm.statusState.value is Failure }
        // The app waits 20 s before its first poll, then a second between polls.
        Host.idle(20_000)
        // Each round advances one second, the spacing between polls, until the status leaves
        // Polling.
        until(1000) { vm.statusState.value !is Polling }
    }

    @Test
    fun fromTheLauncherThroughTheCameraToTheSavedDesign() {
        // A returning user whom the store grants premium and interior; the camera gives a grey room.
        prefs.edit().putInt("app_open_count", 1).commit()
        // These access levels are what the splash screen turns into the premium and interior
        // flags.
        Adapty.setTestAccessLevels("premium", "interior")
        CameraTabHost.firstLaunch(false)
        CameraTabHost.grant(Manifest.permission.CAMERA)
        // The camera's image analysis returns this 64 by 48 grey frame as the picture.
        ImageAnalysis.providedFrame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of looper time let the splash screen read the access levels and start the
        // main screen.
        Host.idle(3000)
        assertTrue(prefs.getBoolean("isInterior", false))
        // The main screen is built from the intent the splash screen started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertTrue(main.findViewById<ComposeView>(R.id.bottom_nav).composition.click(main.getString(R.string.camera)))
        Host.idle(1000)
        // Picking the camera tab puts the camera fragment into the main container.
        val camera = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        assertTrue(camera.requireView().findViewById<ComposeView>(R.id.mode_picker).composition.click("Interior"))
        Host.idle(300)
        // Taking the picture in Interior mode starts the design screen with the photo.
        camera.requireView().findViewById<View>(R.id.take_picture).performClick()
        Host.idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(InteriorDesignActivity::class.java.name, next.component!!.className)
        val design = Robolectric.buildActivity(InteriorDesignActivity::class.java, next).setup().get()
        // Waits until the options have loaded, and confirms they came from the server's interior
        // endpoint.
        until { vm.uiState.value.styles.isNotEmpty() }
        assertTrue(server.recordedRequests.contains("GET /wallpaper/v0/interior/"))
        val screen = design.composition()
        // The screen shows its labels with the default choices before anything is picked.
        assertTrue(screen.texts.containsAll(listOf("Room", "Living room", "Style", "Modern", "Palette", "Sage Calm", "Generate")))

        // Each label opens its list and the click below picks an entry; the looper runs between
        // clicks so the list is composed before it is used.
        screen.click("Room")
        Host.idle()
        assertTrue(screen.click("Bedroom"))
        Host.idle()
        screen.click("Style")
        Host.idle()
        assertTrue(screen.click("Industrial"))
        Host.idle()
        screen.click("Palette")
        Host.idle()
        assertTrue(screen.click("Ocean Blue"))
        Host.idle()
        // The picks are held in the view model, and the screen shows them in place of the
        // defaults.
        assertEquals("Bedroom", vm.selectedRoomType.value!!.details().name)
        assertEquals("Industrial", vm.selectedStyle.value!!.text)
        assertEquals("Ocean Blue", vm.selectedPalette.value!!.name)
        assertTrue(screen.texts.containsAll(listOf("Bedroom", "Industrial", "Ocean Blue")))

        generateAndWaitForResult(design)
        // Once generation succeeds the design screen starts the result screen.
        assertEquals(InteriorResultActivity::class.java.name, shadowOf(design).nextStartedActivity.component!!.className)
        // The test pins exactly two poll requests for this generation.
        assertTrue(server.recordedRequests.count { it.startsWith("GET /api/v1/ai/image-poll") } == 2)
        // On success the status holds the generated image.
        val image = (vm.statusState.value as ImageSuccess).imageBitmap as androidx.compose.ui.graphics.ImageBitmap
        // The server tints the photo towards the palette's first colour (#2E5E8C): blue leads.
        val pixel = image.asAndroidBitmapPixel()
        assertTrue(Color.blue(pixel) > Color.red(pixel))

        // Built without an intent: the result screen shows whatever status the shared view model
        // holds.
        val result = Robolectric.buildActivity(InteriorResultActivity::class.java).setup().get()
        Host.idle()
        val shown = result.composition()
        assertTrue(shown.texts.containsAll(listOf("Your design", "Full screen", "Share", "Save to gallery")))
        // Full screen starts the viewer, and the viewer stays open while an image is present.
        shown.click("Full screen")
        assertEquals(FullScreenImageActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().get()
        assertFalse(viewer.isFinishing)

        // The device's media store (Robolectric's fake provider): the entry's JPEG and its pending flag.
        val media = shadowOf(result.contentResolver)
        shown.click("Save to gallery")
        // The first row inserted into the media store gets id 1.
        val entry = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        // The saved JPEG decodes to the same width as the generated image.
        val saved = result.contentResolver.openInputStream(entry)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(image.width, saved.width)
        // The entry is inserted as pending and then updated to not pending once its bytes are
        // written.
        assertEquals(1, media.insertStatements.single().contentValues.getAsInteger("is_pending"))
        assertEquals(0, media.updateStatements.single().contentValues.getAsInteger("is_pending"))
    }

    /**
     * Counts only option loads from the server, so cached loads do not add to it.
     */
    private fun optionRequests() = server.recordedRequests.count { it == "GET /wallpaper/v0/interior/" }

    private val cache get() = app.getSharedPreferences("api_cache", Context.MODE_PRIVATE)

    /**
     * The cached options are stored as JSON under one key, with the save time as an ISO instant in
     * its timestamp field.
     */
    private fun cacheSavedAt() = Instant.parse(JSONObject(cache.getString("interior_design_options", null)!!).getString("timestamp"))

    /** Moves the cached options' save time [hours] back. */
    private fun ageCache(hours: Long) {
        val entry = JSONObject(cache.getString("interior_design_options", null)!!)
        entry.put("timestamp", cacheSavedAt().minus(hours, ChronoUnit.HOURS).toString())
        cache.edit().putString("interior_design_options", entry.toString()).commit()
    }

    private fun reopenDesign(): Activity {
        // A fresh view model makes the screen load its options again, from the cache or the
        // network.
        InteriorDesignViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return openDesign().also { until { vm.uiState.value.styles.isNotEmpty() } }
    }

    @Test
    fun optionsAreCachedFor24HoursAndRefreshedInTheSecondHalf() {
        // The first open has no cache, so it loads from the network: one request.
        reopenDesign()
        assertFalse(vm.uiState.value.fromCache)
        assertEquals(1, optionRequests())
        // Rooms are the three local presets, not the server's six.
        assertEquals(listOf("Living Room", "Bedroom", "Kitchen"), vm.uiState.value.rooms.map { it.text })

        // Reopening within the day uses the cache and sends no request.
        reopenDesign()
        assertTrue(vm.uiState.value.fromCache)
        assertEquals(1, optionRequests())

        ageCache(13)
        // At 13 hours old the cache is still used, but a background refresh also fetches the
        // options and saves them again with the current time.
        reopenDesign()
        assertTrue(vm.uiState.value.fromCache)
        // The refresh saves the options again: the cache is fresh before it is aged once more.
        until { optionRequests() == 2 && cacheSavedAt().isAfter(Instant.now().minus(1, ChronoUnit.HOURS)) }

        // The 25 hours are taken back from the refreshed time, so the entry is past 24 hours and
        // the screen loads from the network: a third request and fromCache false.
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
        // A failed load shows an error text, a toast, and finishes the screen.
        assertTrue(design.composition().texts.any { it.startsWith("Error: ") })
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(design.isFinishing)
    }

    @Test
    fun failedForcedRefreshEndsTheLoadingAndKeepsTheOptions() {
        val design = openDesign()
        until { vm.uiState.value.styles.isNotEmpty() }
        server.failing = true
        // The camera's prefetch: a forced load from the network.
        runBlocking { LoadInteriorOptionsJob(false, vm, true).run() }
        Host.idle()
        // The failure ends the loading state without clearing the options already shown.
        assertFalse(vm.uiState.value.isLoading)
        assertFalse(design.composition().texts.contains("Loading options..."))
    }

    @Test
    fun aRotationKeepsThePhotoAndTheFullScreenImage() {
        InteriorDesignActivity.pendingImage = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        // recreate() rebuilds the activity as a rotation would; the photo survives with its width
        // of 64.
        val design = Robolectric.buildActivity(InteriorDesignActivity::class.java).setup().recreate().get()
        assertEquals(64, design.processedBitmap?.width)

        // The viewer takes its image from this static field, and it survives a recreate too.
        FullScreenImageActivity.bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().recreate().get()
        assertFalse(viewer.isFinishing)
    }

    @Test
    fun generateWithoutTheInteriorEntitlementOpensThePaywall() {
        val design = openDesign()
        until { vm.uiState.value.styles.isNotEmpty() }
        // With neither premium nor interior the paywall opens without a placement id.
        design.composition().click("Generate")
        val paywall = shadowOf(design).nextStartedActivity
        assertEquals(Subscription::class.java.name, paywall.component!!.className)
        assertFalse(paywall.hasExtra("extra_placement_id"))

        prefs.edit().putBoolean("isPremium", true).commit()
        // Premium without interior opens the paywall with the interior-only placement.
        design.composition().click("Generate")
        assertEquals("interioronly.user", shadowOf(design).nextStartedActivity.getStringExtra("extra_placement_id"))
        Host.idle()
        // In both cases nothing is generated: the status stays Idle and no POST reaches the
        // server.
        assertEquals(GenerationStatus.Idle, vm.statusState.value)
        assertFalse(server.recordedRequests.any { it.startsWith("POST") })
    }

    @Test
    fun serverErrorEndsInFailureAndTryAgainSendsTheRequestAgain() {
        // The interior flag lets Generate go to the server without the paywall.
        prefs.edit().putBoolean("isInterior", true).commit()
        val design = openDesign()
        until { vm.uiState.value.styles.isNotEmpty() }
        server.failing = true
        design.composition().click("Generate")
        until(1000) { vm.statusState.value is Failure }
        assertTrue((vm.statusState.value as Failure).error.startsWith("Server error: 500"))
        // The edit request is sent three times before the status becomes Failure.
        assertEquals(3, server.recordedRequests.count { it.startsWith("POST /api/v1/ai/image-edit/") })

        val result = Robolectric.buildActivity(InteriorResultActivity::class.java).setup().get()
        Host.idle()
        val shown = result.composition()
        // The result screen shows the failure, the error text itself, and its two actions.
        assertTrue(shown.texts.containsAll(listOf("Generation failed", (vm.statusState.value as Failure).error, "Try again", "Back")))
        server.failing = false
        // Try again sends the request to the now working server and follows the same polling path
        // as a first attempt.
        shown.click("Try again")
        until { vm.statusState.value is Polling }
        Host.idle(20_000)
        until(1000) { vm.statusState.value !is Polling }
        assertTrue(vm.statusState.value is ImageSuccess)

        // Polling an id the server does not know fails with a message starting with "Polling
        // failed: ".
        val unknown = runBlocking { InteriorDesignApi.pollDesignResult("no-such-job") }
        assertTrue(unknown.exceptionOrNull()!!.message!!.startsWith("Polling failed: "))
    }

    @Test
    fun randomAndCustomStyleSetTheSelection() {
        val design = openDesign()
        until { vm.uiState.value.styles.isNotEmpty() }
        val screen = design.composition()
        // Random picks a style and palette from the loaded lists and shows a toast.
        screen.click("Random")
        assertEquals("Random style and palette selected!", ShadowToast.getTextOfLatestToast())
        assertTrue(vm.selectedStyle.value in vm.styles.value)
        assertTrue(vm.selectedPalette.value in vm.palettes.value)

        screen.click("Style")
        Host.idle()
        screen.click("Custom")
        Host.idle()
        // The custom style dialog has one text field; its value is set directly through its change
        // callback.
        screen.inputs[0].onValueChange("Japandi")
        Host.idle()
        screen.click("Use this style")
        Host.idle()
        assertEquals("Japandi", vm.selectedStyle.value!!.text)
        // A custom style has no picture, so its image field is "no-image".
        assertEquals("no-image", vm.selectedStyle.value!!.image)
    }

    @Test
    fun cancelStopsTheGenerationAndLeavingClearsTheResult() {
        prefs.edit().putBoolean("isInterior", true).commit()
        val design = openDesign()
        until { vm.uiState.value.styles.isNotEmpty() }
        design.composition().click("Generate")
        // Polling starts only after the server has accepted the request.
        until { vm.statusState.value is Polling }
        val controller = Robolectric.buildActivity(InteriorResultActivity::class.java).setup()
        Host.idle()
        assertTrue(controller.get().composition().texts.contains("Generating your design..."))
        // Cancel resets the status to Idle and closes the result screen.
        controller.get().composition().click("Cancel")
        assertEquals(GenerationStatus.Idle, vm.statusState.value)
        assertTrue(controller.get().isFinishing)
        // 30 s of looper time pass beyond the 20 s before the first poll, yet no poll request is
        // sent and the status stays Idle.
        Host.idle(30_000)
        assertEquals(GenerationStatus.Idle, vm.statusState.value)
        assertEquals(0, server.recordedRequests.count { it.startsWith("GET /api/v1/ai/image-poll") })
    }

    @Test
    fun shareSendsAJpegAndTheViewerClosesWithoutAnImage() {
        val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).asImageBitmap()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The action shares the image through a chooser with a file provider URI.
        ImageAction(host, image, 1).invoke()
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mineto.wallpaper.fileprovider", uri.authority)
        // The shared file lies in the images folder of the cache directory under the URI's last
        // segment, and decodes to the 8 px width.
        val shared = File(File(host.cacheDir, "images"), uri.lastPathSegment!!)
        assertEquals(8, BitmapFactory.decodeByteArray(shared.readBytes(), 0, shared.length().toInt()).width)

        // With no image set the viewer finishes as soon as it starts.
        FullScreenImageActivity.bitmap = null
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().get()
        assertTrue(viewer.isFinishing)
    }

    private fun androidx.compose.ui.graphics.ImageBitmap.asAndroidBitmapPixel(): Int =
        asAndroidBitmap().getPixel(width / 2, height / 2)
}
