/*
 * Drives the main screen from launch to the app's notification settings. It opens the Settings tab
 * through the Compose bottom navigation, taps the notification switch and then checks the sheet
 * that appears. Host.idle() runs after each action so that the queued main-looper work (tab
 * switch, fragment transaction, activity start) has landed before the next check reads the views.
 */
package com.mineto.wallpaper.onboarding

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.survey.NotificationsDialog
import com.google.android.material.materialswitch.MaterialSwitch
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications sheet: the settings switch opens the sheet, whose button opens the system settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSheetTest {

    @Test
    fun switchOpensSheetWhoseButtonOpensAppNotificationSettings() {
        Host.startProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        main.findViewById<ComposeView>(R.id.bottom_nav).composition.click(main.getString(R.string.settings))
        Host.idle()
        val switch = main.findViewById<MaterialSwitch>(R.id.notification_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        Host.idle()
        // single() fails if the tap added no sheet or added more than one.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<NotificationsDialog>().single()
        val view = sheet.requireView()
        assertEquals("Disable Notifications", view.findViewById<TextView>(R.id.notification_message).text.toString())
        // The tap only opened the sheet; the switch itself is still unchanged.
        assertTrue(switch.isChecked)
        view.findViewById<View>(R.id.set).performClick()
        Host.idle()
        // Robolectric records the start without running it, so the intent is read from the
        // activity's shadow.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(main.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Pressing the button also dismisses the sheet.
        assertFalse(sheet.isAdded)
    }
}
