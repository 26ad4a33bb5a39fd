/*
 * Checks AboutUsActivity: its version label, and that a long press on the version, and not on the
 * logo or app name, resets stored preferences and restarts at SplashActivity. It also checks that
 * back finishes the screen. Preferences are seeded through AppContextHolder before launch so the
 * reset has something to clear.
 */
package com.mineto.wallpaper.settings

import android.view.View
import android.widget.TextView
import app.prefs.AppContextHolder
import com.mineto.wallpaper.AboutUsActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.R
import com.mineto.wallpaper.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The about screen, its hidden session reset and its back button. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Before
    fun start() {
        Host.startProviders()
    }

    @Test
    fun versionLongPressResetsSessionAndOpensSplash() {
        AppContextHolder.editor.putBoolean("isPremium", true).putInt("app_open_count", 4).commit()
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val version = screen.findViewById<TextView>(R.id.tv_version)
        assertEquals("Version 1.4.8", version.text.toString())
        // The logo and the app name both consume the long press but must not reset anything: no
        // activity starts and premium stays set.
        assertTrue(screen.findViewById<View>(R.id.iv_logo).performLongClick())
        assertTrue(screen.findViewById<View>(R.id.tv_app_name).performLongClick())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(AppContextHolder.getPremium())
        assertTrue(version.performLongClick())
        Host.idle()
        // The reset empties every preference, not only the premium flag and the open count.
        assertTrue(AppContextHolder.sharedPref.all.isEmpty())
        assertEquals("Session reset", ShadowToast.getTextOfLatestToast())
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
