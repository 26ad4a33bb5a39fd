/*
 * Drives the launch path under Robolectric: the splash screen's bookkeeping on the stored
 * preferences, its choice between onboarding and the main shell, the coupon and store-profile
 * premium rules, then the main shell's bottom bar, selection bar and onboarding paywall. Each test
 * first starts the manifest's content providers, then seeds or reads the "Paint" preferences the
 * app shares. Host.idle moves main-looper time forward so that delayed launches and store
 * callbacks have run before each assertion.
 */
package com.mineto.wallpaper

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.detail.HomeFragment
import app.paywall.CameraFragment
import app.paywall.Section
import app.prefs.AppContextHolder
import com.adapty.Adapty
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
import org.robolectric.shadows.ShadowLog

/** The splash screen's launch rules, then the main shell and its bottom bar. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each use fetches the preferences from the current test's application instead of
     * holding an instance from an earlier test.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("Paint", Context.MODE_PRIVATE)

    @Before
    fun start() {
        Host.startProviders()
    }

    @Test
    fun splashAppliesLaunchRulesThenOpensOnboardingFirstAndMainAfterThreeSecondsLater() {
        // Seeds stale values so that the first launch's resets can be seen: a past special-paywall
        // timestamp, a pending force-update flag, and a premium flag the store profile does not
        // back.
        prefs.edit()
            .putString("special_paywall", "2000-01-01 00:00:00")
            .putBoolean("force_update_version", true)
            .putBoolean("isPremium", true)
            .commit()
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started ${first.javaClass.simpleName}")
        assertEquals(1, prefs.getInt("app_open_count", 0))
        assertEquals("", prefs.getString("special_paywall", null))
        assertFalse(prefs.getBoolean("force_update_version", true))
        // The store's profile holds no entitlement: the stored flag is rewritten to unpaid.
        assertFalse(prefs.getBoolean("isPremium", true))
        // One second is enough for a first launch to finish the splash and start onboarding.
        Host.idle(1000)
        assertTrue(first.isFinishing)
        val onboarding = shadowOf(first).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        val shown = Robolectric.buildActivity(OnboardingActivity::class.java, onboarding).setup().get()
        println("Started ${shown.javaClass.simpleName}")
        Host.idle(3000)
        // nextStartedActivity removes each start it returns, so null after three more seconds
        // means the first splash started nothing beyond onboarding.
        assertEquals(null, shadowOf(first).nextStartedActivity)

        // The second launch, with the open count now past one, goes to the main shell, and only
        // after about three seconds: nothing is started at 2900 ms, and the main shell has started
        // by 3100 ms.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Started ${splash.javaClass.simpleName}")
        Host.idle(2900)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        Host.idle(200)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        println("Started ${main.javaClass.simpleName}")
    }

    @Test
    fun onlyAFutureCouponGrantsPremiumBeforeTheProfileAnswers() {
        // Each call reuses the same preferences and clears the log first, so only that launch's
        // premium message is counted; no idle runs, so the grant has to happen during setup,
        // before any profile callback.
        fun grantsOnLaunch(expiration: String): Boolean {
            ShadowLog.clear()
            prefs.edit().putString("coupon_expiration", expiration).commit()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            return ShadowLog.getLogsForTag("SessionManager").any { it.msg == "setPremium called with status=true" }
        }
        // Only a far-future expiry grants premium; a past one or an unparsable string does not.
        assertTrue(grantsOnLaunch("2999-01-01T00:00:00Z"))
        assertFalse(grantsOnLaunch("2000-01-01T00:00:00Z"))
        assertFalse(grantsOnLaunch("not a date"))
    }

    @Test
    fun profileEntitlementsSetPremiumAndInterior() {
        // Store access levels are process-wide; the finally block clears them so that later tests
        // start with an unpaid profile.
        Adapty.setTestAccessLevels("premium", "interior")
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Lets the profile callback run on the main looper; it writes both entitlements to the
            // preferences.
            Host.idle()
            assertTrue(prefs.getBoolean("isPremium", false))
            assertTrue(prefs.getBoolean("isInterior", false))
        } finally {
            Adapty.setTestAccessLevels()
        }
    }

    @Test
    fun bottomBarSwitchesTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment)
        val bar = main.findViewById<ComposeView>(R.id.bottom_nav)
        // click returns whether a node with that label was found, so a missing label fails here
        // instead of leaving the tab unchanged.
        assertTrue(bar.composition.click(main.getString(R.string.camera)))
        Host.idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment)
        assertEquals(Section.CAMERA, main.currentTab)
        bar.composition.click(main.getString(R.string.settings))
        Host.idle()
        assertEquals(Section.SETTINGS, main.currentTab)
        // Tab switches replace the fragment inside the shell; no other activity is started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun selectionModeShowsTheBarAndCancelBringsBackTheBottomBar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomBar = main.findViewById<View>(R.id.bottom_nav)
        // What the projects grid does on a long press.
        main.setNavVisible(false)
        main.selectionMode.value = true
        Host.idle()
        val bar = main.selectionActionBarComposeView
        assertEquals(View.VISIBLE, bar.visibility)
        // The bar's texts are the failure message, so a missing Cancel label shows what the bar
        // held instead.
        assertTrue(bar.composition.texts.toString(), bar.composition.click("Cancel"))
        // Cancelling has to clear selectionMode, hide the selection bar and bring back the bottom
        // bar that setNavVisible(false) hid.
        Host.idle(300)
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertEquals(false, main.selectionMode.value)
    }

    @Test
    fun unpaidUserFromOnboardingIsOfferedThePaywallOnce() {
        // The fromOnboarding extra, with fresh unpaid preferences, makes the shell start the
        // paywall during setup, and premium stays off.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("fromOnboarding", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(Subscription::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(AppContextHolder.getPremium())
    }
}
