/*
 * Checks PromoCodeActivity against the test server from Host.server(), and against an address that
 * cannot be reached. Tests type into the bound input to toggle the apply button, then click it or
 * feed a result back through onActivityResult. awaitToast() then waits for the response toast,
 * because the request completes on Ktor's threads rather than the main looper. The server's
 * recorded request lines show which coupon endpoint was called and with which code. The server is
 * stopped after each test.
 */
package com.mineto.wallpaper.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import app.prefs.AppContextHolder
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.ui.settings.PromoCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The promo code screen against the coupon server, which refuses every code. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {
    @Before
    fun start() {
        Host.startProviders()
    }

    @After
    fun end() {
        Host.stopServer()
    }

    @Test
    fun applyIsEnabledByInputAndTheRefusalIsShown() {
        val server = Host.server()
        val screen = Robolectric.buildActivity(PromoCodeActivity::class.java).setup().get()
        val apply = screen.binding.applyButton
        assertFalse(apply.isEnabled)
        screen.binding.promoInput.setText("AB")
        // Two characters are too short; six are enough to enable the button at full opacity.
        assertFalse(apply.isEnabled)
        screen.binding.promoInput.setText("SPRING")
        assertTrue(apply.isEnabled)
        assertEquals(1f, apply.alpha)

        apply.performClick()
        awaitToast()
        assertEquals("Invalid coupon code.", ShadowToast.getTextOfLatestToast())
        // Checking a code is a GET on the coupon path, with the code as a query parameter.
        assertTrue(server.recordedRequests.any { it.startsWith("GET /common/v0/coupon/") && "coupon_code=SPRING" in it })
        assertEquals(View.GONE, screen.binding.progressBar.visibility)
        assertEquals(View.VISIBLE, screen.binding.applyCouponText.visibility)
        assertFalse(AppContextHolder.getPremium())
        // A refused code leaves the user without premium and opens nothing.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun paywallResultClaimsTheCodeOrSaysThePurchaseFailed() {
        val server = Host.server()
        val screen = Robolectric.buildActivity(PromoCodeActivity::class.java).setup().get()
        screen.binding.promoInput.setText("SPRING")
        // A cancelled result shows the failure toast. The toast is then reset so that awaitToast()
        // below waits for a new one.
        shadowOf(screen).callOnActivityResult(300, Activity.RESULT_CANCELED, null)
        assertEquals("Subscription was not successful.", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()

        // A result of 300 with an intent makes the screen claim the code with a POST ending in
        // /use; the refusal leaves the screen open.
        shadowOf(screen).callOnActivityResult(300, 300, Intent())
        awaitToast()
        assertTrue(server.recordedRequests.any { it.startsWith("POST /common/v0/coupon/") && "/use" in it && "coupon_code=SPRING" in it })
        assertEquals("Invalid coupon code.", ShadowToast.getTextOfLatestToast())
        assertFalse(AppContextHolder.getPremium())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun unreachableServerShowsAnErrorAndShortInputOrCloseEndIt() {
        // With the server address set to port 1 on the loopback host, the test expects the request
        // to fail and the view model's error message to appear as the toast.
        System.setProperty("wallpaper.server", "http://127.0.0.1:1")
        val screen = Robolectric.buildActivity(PromoCodeActivity::class.java).setup().get()
        screen.binding.promoInput.setText("SPRING")
        screen.binding.applyButton.performClick()
        awaitToast()
        assertFalse(screen.viewModel.state.value.success)
        assertEquals(screen.viewModel.state.value.message, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.binding.applyCouponText.visibility)

        // Shortening the input disables the button again and dims it to 0.4.
        screen.binding.promoInput.setText("SP")
        assertFalse(screen.binding.applyButton.isEnabled)
        assertEquals(0.4f, screen.binding.applyButton.alpha)
        screen.binding.closeButton.performClick()
        assertTrue(screen.isFinishing)
    }
}

/** Runs the main looper until a toast shows, while the request runs on Ktor's threads (bounded). */
internal fun awaitToast() {
    // The deadline is 20 s. Unlike waitFor, this returns without failing, so a toast that never
    // appears shows up as a failed assertion on its text.
    val deadline = System.currentTimeMillis() + 20_000
    while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
        Host.idle()
        // Sleeping lets the network threads make progress between looper passes.
        Thread.sleep(20)
    }
}
