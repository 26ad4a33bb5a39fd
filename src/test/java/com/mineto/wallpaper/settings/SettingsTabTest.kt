/*
 * Drives the real main activity under Robolectric, opens the settings tab from the bottom bar, and
 * checks what each settings row starts or shows. Setup builds and resumes the activity, idles,
 * clicks the localized settings label and idles again, so every test begins with a
 * SettingsFragment in the fragment container. Row clicks go through one helper that clicks, drains
 * pending work and returns the activity start the shadow recorded. Notification tests change the
 * shadow NotificationManager, bring the tab back by switching tabs or by pausing and resuming, and
 * answer the permission request by calling onRequestPermissionsResult directly.
 */
package com.mineto.wallpaper.settings

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.paywall.Section
import app.paywall.SettingsFragment
import app.prefs.AppContextHolder
import app.survey.NotificationsDialog
import com.mineto.wallpaper.AboutUsActivity
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.region.RegionActivity
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The settings tab's rows, reached through the main shell's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    /**
     * Kept as a field so tests can pause and resume the same activity instance.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun start() {
        Host.startProviders()
        // Not made visible: the projects tab's app bar re-requests layout on every layout pass
        // (AppBarOffsetListener), which Robolectric's frame clock turns into an endless loop.
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume()
        main = controller.get()
        Host.idle()
        // The idle after this click lets the tab's fragment be placed before any test looks it up
        // by container id.
        main.findViewById<ComposeView>(R.id.bottom_nav).composition.click(main.getString(R.string.settings))
        Host.idle()
    }

    private fun click(id: Int): Intent {
        // The cast throws if the settings tab is not the fragment in the container, so callers
        // need that tab shown.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        fragment.requireView().findViewById<View>(id).performClick()
        // Idling before reading lets the start caused by the click be recorded.
        Host.idle()
        // nextStartedActivity removes the intent it returns, so each call sees only its own
        // click's start; it is null when nothing started, and the `!!` in callers then throws.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun eachRowStartsTheScreenOrIntentItNames() {
        assertEquals(PromoCodeActivity::class.java.name, click(R.id.cvPromoCode).component!!.className)
        // The Pro row and the contact-us row differ in the source extra, which names the button
        // pressed.
        val pro = click(R.id.premium)
        assertEquals(Subscription::class.java.name, pro.component!!.className)
        assertEquals("settings: Pro button", pro.getStringExtra("source"))
        assertEquals("settings: Unlock now button", click(R.id.settings_contact_us).getStringExtra("source"))
        assertEquals(RegionActivity::class.java.name, click(R.id.tvLanguageRow).component!!.className)
        assertEquals(AboutUsActivity::class.java.name, click(R.id.about_us_row).component!!.className)

        // The terms row opens its web address in a set browser package, not through a chooser.
        val terms = click(R.id.termsLinkRow)
        assertEquals("https://docs.example/terms-of-use", terms.dataString)
        assertEquals("com.android.chrome", terms.`package`)
        assertEquals("https://docs.example/privacy-policy", click(R.id.privacypolcy).dataString)

        // The feedback row shares text ending in the store query for this app's package.
        val share = click(R.id.settings_feedback)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + main.packageName))
        val rate = click(R.id.rateUsRow)
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName, rate.dataString)
        // The row under the termsofuse id starts the e-mail intent, with exactly one recipient.
        val mail = click(R.id.termsofuse)
        assertEquals("message/rfc822", mail.type)
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun rateFallsBackToAStoreAppWhenNoAppOpensTheWebAddress() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.packageName))
        val store = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store.app"; name = "store.app.Details" }
        }
        shadowOf(main.packageManager).addResolveInfoForIntent(market, store)
        // With activity checking on, starting an intent that nothing resolves fails, so the web
        // store address has no handler and only the market intent registered above can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertEquals(market.dataString, click(R.id.rateUsRow).dataString)
    }

    @Test
    fun notificationSwitchExplainsInASheetAndPremiumHidesTheOffers() {
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        // The shadow reports notifications as enabled unless a test turns them off, so the switch
        // starts checked.
        assertTrue(fragment.switchNotifications.isChecked)
        fragment.switchNotifications.performClick()
        Host.idle()
        // Turning the switch off does not uncheck it; a NotificationsDialog explains instead.
        assertTrue(fragment.switchNotifications.isChecked)
        // single throws if the parent manager holds no such dialog or more than one.
        val sheet = fragment.parentFragmentManager.fragments.single { it is NotificationsDialog } as NotificationsDialog
        val sheetView = sheet.requireView()
        assertEquals("Disable Notifications", sheetView.findViewById<TextView>(R.id.notification_message).text.toString())
        sheetView.findViewById<View>(R.id.set).performClick()
        Host.idle()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // The premium flag is set first and the settings tab shown again; the three offer views
        // must then be GONE.
        AppContextHolder.setPremium(true)
        main.switchTab(Section.SETTINGS)
        Host.idle()
        val premiumView = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        for (id in listOf(R.id.premium, R.id.premiumCardview, R.id.cvPromoCode)) {
            assertEquals(View.GONE, premiumView.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun notificationsOffAsksForThePermissionAndTheAnswerSetsTheSwitch() {
        // Switching away and back makes the settings tab read the disabled state, leaving the
        // switch unchecked and a permission request recorded.
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main.switchTab(Section.PROJECTS)
        Host.idle()
        main.switchTab(Section.SETTINGS)
        Host.idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        assertFalse(fragment.switchNotifications.isChecked)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        // Granting in the shadow application before reporting the result keeps any later
        // permission check in step with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Host.idle()
        assertTrue(fragment.switchNotifications.isChecked)
    }

    @Test
    fun aDeniedPermissionIsNotAskedForAgainWhenTheScreenResumes() {
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Pausing and resuming with notifications off makes the screen ask for the permission.
        controller.pause().resume()
        Host.idle()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.idle()
        controller.pause().resume()
        Host.idle()
        // The same request object means the second resume after a denial recorded no new request.
        assertSame(request, shadowOf(main).lastRequestedPermission)
    }
}
