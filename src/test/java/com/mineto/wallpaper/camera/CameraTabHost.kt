package com.mineto.wallpaper.camera

import android.content.Context
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.core.dataStore
import app.paywall.CameraFragment
import app.paywall.Section
import com.adapty.Adapty
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.SplashActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The device around the camera tab: launch state, permissions, plan, and the tab in the main shell. */
object CameraTabHost {
    /**
     * DataStore and the shadowed permissions both hang off this application object.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Stores the first-launch flag the tab reads (DataStore "app_preferences" is a process singleton). */
    fun firstLaunch(first: Boolean) = runBlocking {
        // runBlocking waits for the write, so the tab's later read sees the new value.
        app.dataStore.edit { it[booleanPreferencesKey("is_first_launch")] = first }
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /** The store grants premium to the profile; the splash writes it as the app does at start. */
    fun grantPremium() {
        Adapty.setTestAccessLevels("premium")
        // The splash is built only for its profile check, which stores the grant in "Paint" as a
        // normal start would.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.idle()
    }

    /** Undoes the process-wide state a test set: store access, stored plan, provided frame. */
    fun reset() {
        Adapty.setTestAccessLevels()
        // Clearing "Paint" removes the stored plan so the next test starts unpaid.
        app.getSharedPreferences("Paint", Context.MODE_PRIVATE).edit().clear().commit()
        ImageAnalysis.providedFrame = null
        ImageAnalysis.providedRotationDegrees = 0
        // These statics outlive a test, so a frame or capture left here would leak into the next
        // test.
        CameraFragment.capturedImage = null
    }

    /** The main shell on its Camera tab, once the tab has read the flag (DataStore works on IO). */
    fun openCameraTab(): Pair<ActivityController<MainActivity>, CameraFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The shell opens on Home, so the camera tab has to be selected explicitly.
        main.switchTab(Section.CAMERA)
        Host.idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        // Any of the three outcomes means the tab has read its flag and chosen what to show. Which
        // one appears depends on the permission and launch state.
        waitFor { fragment.composeView != null || fragment.cameraProvider != null || overlayShown(main) }
        return controller to fragment
    }

    /** The permission overlay got its content (it is shown after a short delay). */
    private fun overlayShown(main: MainActivity) =
        main.findViewById<android.view.View>(R.id.camera_overlay).visibility != android.view.View.GONE

    /** Runs the main looper until [done] holds, for at most five seconds of wall time. */
    fun waitFor(done: () -> Boolean) {
        // Wall time, not looper time, is used because DataStore finishes on real IO threads that
        // looper idling does not advance.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives those threads time to post back before the next pass.
            Thread.sleep(10)
        }
        // One last check after the loop, so a timeout fails with a message instead of passing
        // silently.
        check(done()) { "condition not reached" }
    }
}
