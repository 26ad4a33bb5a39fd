/*
 * Checks the Home header as MainActivity first shows it, driven by what each test writes into
 * shared preferences before launch. Each test seeds the "Paint" preferences, and for the feedback
 * prompt also "app_launches". It then calls home() to start the activity and reach the
 * HomeFragment's root view, and asserts on view visibilities, the countdown text or the activity
 * started by a click. The database singleton is closed and cleared after every test, so the next
 * test opens its own instance.
 */
package com.mineto.wallpaper.projects

import android.content.Context
import android.view.View
import android.widget.TextView
import app.detail.HomeFragment
import app.survey.FeedbackDialogFragment
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.Subscription
import com.mineto.wallpaper.room.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The Home header: the paywall banners, the special offer's countdown, the feedback prompt. */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Paint", Context.MODE_PRIVATE)

    @Before
    fun start() {
        Host.startProviders()
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Starts MainActivity through its full lifecycle and lets pending work run. It returns the
     * activity paired with the HomeFragment's root view; the cast throws if fragment_container
     * holds a different fragment.
     */
    private fun home(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        return main to home.requireView()
    }

    @Test
    fun unpaidHeaderCountsDownTheOfferAndOpensThePaywall() {
        // The offer ends 90 min 30 s from now (5,400,000 + 30,000 ms), so the header should read
        // 1h 30m plus some seconds.
        val end = Date(System.currentTimeMillis() + 90 * 60_000L + 30_000L)
        prefs.edit().putString("special_paywall", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(end)).commit()
        val (main, header) = home()
        assertEquals(View.GONE, header.findViewById<View>(R.id.promoBanner).visibility)
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.promoBannerOffer).visibility)
        // The regex accepts any seconds value, because the time that passes while the activity
        // starts is not fixed.
        Host.idle(1000)
        val countdown = header.findViewById<TextView>(R.id.tvCountdown).text.toString()
        assertTrue(countdown, Regex("1h 30m \\d+s").matches(countdown))

        header.findViewById<View>(R.id.tvProButton).performClick()
        val paywall = shadowOf(main).nextStartedActivity
        assertEquals(Subscription::class.java.name, paywall.component!!.className)
        assertEquals("projects (home page): Pro Button", paywall.getStringExtra("source"))
    }

    @Test
    fun premiumHidesTheBannersAndTheFifteenthLaunchAsksForFeedback() {
        prefs.edit().putBoolean("isPremium", true).commit()
        // A launch count of 15, kept in the separate app_launches preferences, is what this test
        // expects to bring up the feedback dialog.
        app.getSharedPreferences("app_launches", Context.MODE_PRIVATE).edit().putInt("feedback_count", 15).commit()
        val (main, header) = home()
        for (id in listOf(R.id.promoBanner, R.id.promoBannerOffer, R.id.cardPremiumHeader)) {
            assertEquals(View.GONE, header.findViewById<View>(id).visibility)
        }
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.tvProTitle).visibility)
        assertTrue(main.supportFragmentManager.fragments.any { it is FeedbackDialogFragment })
    }
}
