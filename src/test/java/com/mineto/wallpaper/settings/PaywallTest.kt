/*
 * Checks the Subscription screen with Adapty's paywall view under test. open() launches the screen
 * with a fixed source extra and an optional placement, then lets pending work run. The tests
 * inspect c_2's fields, the loading layout, the result code and the premium flag. c_2's fields a,
 * b and c are nulled before and after each test, and access levels are reset afterwards, so no
 * paywall or entitlement carries over between tests.
 */
package com.mineto.wallpaper.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import app.prefs.AppContextHolder
import com.adapty.Adapty
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.bumptech.glide.c_2
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.Subscription
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Subscription paywall screen. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Before
    fun start() {
        Host.startProviders()
        clearPaywalls()
    }

    @After
    fun end() {
        clearPaywalls()
        Adapty.setTestAccessLevels()
    }

    private fun clearPaywalls() {
        c_2.a = null
        c_2.b = null
        c_2.c = null
    }

    /**
     * When placement is null, no placement extra is added.
     */
    private fun open(placement: String? = null): Subscription {
        val intent = Intent(RuntimeEnvironment.getApplication(), Subscription::class.java)
            .putExtra("source", "settings: Pro button")
        if (placement != null) intent.putExtra("extra_placement_id", placement)
        val screen = Robolectric.buildActivity(Subscription::class.java, intent).setup().get()
        Host.idle()
        return screen
    }

    @Test
    fun showsFallbackPaywallAndUnpaidPurchaseLeavesUserFree() {
        val screen = open()
        assertEquals("paintinterior.newuser", c_2.a!!.placementId)
        assertEquals(View.GONE, screen.loadingLayout.visibility)
        val paywall = screen.paywallContainer.getChildAt(0) as AdaptyPaywallView
        paywall.performPurchase()
        Host.idle()
        assertFalse(screen.isFinishing)
        // An unpaid purchase leaves the screen open with RESULT_CANCELED and premium unset.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertFalse(AppContextHolder.getPremium())
    }

    @Test
    fun placementFollowsTheExtraThenTheOfferAndACachedPaywallIsReused() {
        open("interioronly.user")
        assertEquals("interioronly.user", c_2.c!!.placementId)
        // A far-future end date for the special offer, so the next open without an extra is
        // expected to pick the offer's placement.
        AppContextHolder.editor.putString("special_paywall", "2999-01-01 00:00:00").commit()
        open()
        val offer = c_2.b!!
        assertEquals("com.paintmywall.offer", offer.placementId)
        assertNull(c_2.a)
        // Opening again while the offer is still active must reuse the same object held in c_2.b
        // and still show a paywall view.
        val again = open()
        assertSame(offer, c_2.b)
        assertTrue(again.paywallContainer.getChildAt(0) is AdaptyPaywallView)
    }

    @Test
    fun withoutAPaywallTheScreenClosesAfterEightSeconds() {
        val screen = open("no.such.placement")
        assertEquals(View.VISIBLE, screen.loadingLayout.visibility)
        // At 7.9 s the screen is still waiting; 200 ms more passes the 8 s mark and the screen
        // finishes.
        Host.idle(7_900)
        assertFalse(screen.isFinishing)
        Host.idle(200)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun closeLeavesWithoutResultAndOnlyAGrantedEntitlementMakesPremium() {
        val closed = open()
        // Set before the close so the assertion below shows that the close action sets it back to
        // false.
        c_2.d = true
        (closed.paywallContainer.getChildAt(0) as AdaptyPaywallView).performAction(AdaptyUI.Action.Close)
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
        assertFalse(c_2.d)

        // Grants the premium access level, so this purchase counts as paid.
        Adapty.setTestAccessLevels("premium")
        val paid = open()
        (paid.paywallContainer.getChildAt(0) as AdaptyPaywallView).performPurchase()
        Host.idle()
        // 300 is the same code that PromoCodeTest feeds back as the paid result.
        assertEquals(300, shadowOf(paid).resultCode)
        assertTrue(AppContextHolder.getPremium())
        // The default of true makes this assertion fail if the key is absent, so the purchase must
        // have written false.
        assertFalse(AppContextHolder.sharedPref.getBoolean("isInterior", true))
    }
}
