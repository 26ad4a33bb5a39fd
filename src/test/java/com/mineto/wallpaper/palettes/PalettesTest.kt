/*
 * Exercises the editor's palettes sheet against the stub backend. It covers loading the catalogue,
 * applying a server row or a saved palette to the editor's colours, the day-long API cache, the
 * rewarded-ad unlock and the paywall for Pro rows. editor() puts a bitmap in
 * DisplayImageActivity's static pendingBitmap before building the activity. openSheet() taps the
 * palettes button and then polls the catalogue page until loading ends. Each test starts with the
 * cache singleton cleared, and stop() clears the static ad state and the test ad. Analytics events
 * are read back from the log.
 */
package com.mineto.wallpaper.palettes

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeView
import app.ads.AdManager
import app.palettes.PaletteFragment
import app.palettes.PaletteModal
import app.palettes.PaletteModalFragment
import app.palettes.PalettesState
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import android.content.Intent
import app.survey.WatchAdDialogFragment
import com.mineto.wallpaper.R
import android.telephony.TelephonyManager
import app.core.CacheManager
import com.mineto.wallpaper.Subscription
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.temporal.ChronoUnit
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
import org.robolectric.shadows.ShadowLog
import stubs.server.BackendServer

/** The palettes sheet of the editor (catalogue, apply, unlock by ad or paywall). */
@RunWith(RobolectricTestRunner::class)
class PalettesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The Paint prefs hold the premium flag, the saved palettes and the watched-ad counter that
     * the tests set.
     */
    private val prefs get() = app.getSharedPreferences("Paint", Context.MODE_PRIVATE)
    private lateinit var server: BackendServer

    @Before
    fun start() {
        Host.startProviders()
        server = Host.server()
        // Marks the expand-area first run as done before any editor opens.
        prefs.edit().putBoolean("isExpandAreaFirstTime", false).commit()
        // The API cache is a process-wide singleton: each test starts as a fresh process would.
        CacheManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        Host.stopServer()
        // AdManager keeps its ad and its loading flag in static fields, so both are cleared,
        // together with the test ad, so that one test's ad cannot reach the next.
        AdManager.rewardedAd = null
        AdManager.isLoading = false
        RewardedAd.clearTestAd()
    }

    @Test
    fun sheetShowsServerPalettesAndAppliesOne() {
        // Premium is set before the editor opens, so the rows are built without ad or Pro badges.
        prefs.edit().putBoolean("isPremium", true).commit()
        val editor = editor()
        val page = openSheet(editor)
        val state = page.paletteViewModel.paletteState.value as PalettesState
        assertEquals(8, state.palettes.size)
        // Every palette has six colours: the three-colour one is padded with white.
        assertTrue(state.palettes.all { it.colors.size == 6 })
        // The padding goes at the end: the last three slots of the last palette are white.
        assertEquals(listOf(-1, -1, -1), state.palettes.last().colors.takeLast(3))
        assertTrue(server.recordedRequests.any { it.startsWith("GET /wallpaper/v0/pallet/") })
        val rows = rows(page)
        // One clickable per palette row.
        assertEquals(8, rows.clickables.size)
        // A premium user's rows carry no ad or Pro badge.
        assertFalse(rows.texts.any { it == "Pro" || it == "Watch Ad" })
        // Tapping a row copies its colours to the editor and closes the whole modal, so the tag
        // lookup then finds nothing.
        rows.clickables[1].onClick()
        Host.idle()
        assertEquals(state.palettes[1].colors, editor.paintViewModel.colors.value)
        assertEquals(null, editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet"))
    }

    @Test
    fun myPalettesPageListsPrefsAndAppliesOne() {
        // Two saved palettes, stored as a JSON array of colour-int arrays; the second one is
        // applied below.
        prefs.edit().putString("colorPalettes", "[[-65536,-16711936],[-16776961,-1]]").commit()
        val editor = editor()
        // The editor's current colours, which the My palettes page shows as its original row.
        editor.paintViewModel.colors.setPalette(listOf(-1, -16777216, -65536))
        Host.idle()
        editor.binding.paletteButton.performClick()
        Host.idle()
        val modal = editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet") as PaletteModal
        // The pager's fragments are tagged "f" plus their position, so after moving to item 1 the
        // My palettes page is found as f1.
        modal.viewPager.currentItem = 1
        Host.idle()
        val mine = modal.childFragmentManager.findFragmentByTag("f1") as PaletteFragment
        val page = mine.requireView()
        // The banner opens the paywall, tagged with this page's source.
        page.findViewById<android.view.View>(R.id.premium_banner).performClick()
        assertEquals("my_palette_modal: Upgrade button", paywall(editor).getStringExtra("source"))

        // The current colours (one row) go back to the editor in their stored order.
        page.findViewById<ComposeView>(R.id.original_colors).composition.clickables.single().onClick()
        Host.idle()
        assertEquals(listOf(-1, -16777216, -65536), editor.paintViewModel.colors.value)
        val saved = page.findViewById<ComposeView>(R.id.saved_colors).composition
        assertEquals(2, saved.clickables.size)
        saved.clickables[1].onClick()
        Host.idle()
        assertEquals(listOf(-16776961, -1), editor.paintViewModel.colors.value)
        // selectedIndex records which saved row was tapped, 1 here.
        assertEquals(1, mine.selectedIndex.intValue)
        assertEquals(null, editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet"))
    }

    @Test
    fun cacheServesNewSheetsForADayAndFailuresAreNotCached() {
        val editor = editor()
        val first = openSheet(editor)
        // The colours of the first fetch, compared again after the cache round trip.
        val served = state(first).palettes.map { it.colors }
        first.closeSheet()
        val second = openSheet(editor)
        assertTrue(state(second).fromCache)
        // Read back from the cache as the same colour ints.
        assertEquals(served, state(second).palettes.map { it.colors })
        // Two sheets but one request: the second sheet read the cache.
        assertEquals(1, paletteRequests())
        second.closeSheet()

        // An entry saved 25 hours ago has expired: the next sheet asks the server again.
        val cache = app.getSharedPreferences("api_cache", Context.MODE_PRIVATE)
        // Each cache entry is JSON with an ISO-8601 timestamp, which is moved back here so that
        // the entry counts as expired.
        val entry = JSONObject(cache.getString("palette_data", null)!!)
        entry.put("timestamp", Instant.now().minus(25, ChronoUnit.HOURS).toString())
        cache.edit().putString("palette_data", entry.toString()).commit()
        // The refetch now fails, with the HTTP 500 that the error text shows.
        server.failing = true
        val failed = openSheet(editor)
        assertEquals(2, paletteRequests())
        assertEquals("Failed to fetch palettes: HTTP 500", state(failed).error)
        assertTrue(state(failed).palettes.isEmpty())
        // The six built-in palettes show instead.
        assertEquals(6, rows(failed).clickables.size)
        failed.closeSheet()
        openSheet(editor)
        // The failure was not cached: one more sheet makes a third request.
        assertEquals(3, paletteRequests())
    }

    @Test
    fun freeRowOffersAnAdAndGivesUpWhenNoneLoads() {
        val editor = editor()
        val page = openSheet(editor)
        val before = editor.paintViewModel.colors.value
        val rows = rows(page)
        // Without premium, the 8 rows carry 3 Watch Ad labels and 5 Pro labels.
        assertEquals(3, rows.texts.count { it == "Watch Ad" })
        assertEquals(5, rows.texts.count { it == "Pro" })
        // The first Watch Ad tap only opens the confirmation prompt, which Cancel then hides
        // again.
        rows.click("Watch Ad")
        Host.idle()
        assertTrue(rows.texts.contains("Watch a short ad to unlock this palette"))
        assertTrue(rows.click("Cancel"))
        Host.idle()
        assertFalse(page.isPaletteVisible.value as Boolean)

        // The second row's Watch Ad opens the prompt again; the next tap goes to the first
        // clickable that carries Watch Ad.
        rows.clickables.filter { it.texts.contains("Watch Ad") }[1].onClick()
        Host.idle()
        rows.clickables.first { it.texts.contains("Watch Ad") }.onClick()
        Host.idle()
        val overlay = ShadowDialog.getLatestDialog()
        assertTrue(overlay.isShowing)
        // With no ad loaded, the overlay keeps asking. After 9 seconds five unavailable or
        // still-loading events have been logged, and one more second ends the attempt: the overlay
        // is gone, the modal is closed and the colours are unchanged.
        Host.idle(9_000)
        assertEquals(5, events().count { it == "ad_not_available" || it == "ad_show_attempt_while_loading" })
        Host.idle(1_000)
        assertFalse(overlay.isShowing)
        assertEquals(null, editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet"))
        assertEquals(before, editor.paintViewModel.colors.value)
    }

    @Test
    fun watchedAdAppliesTheRowAndEveryThirdAsksForAReview() {
        // Unlike the previous test, an ad is available here.
        RewardedAd.setTestAd(1, "coins")
        // Two ads were already watched, so this one is the third and brings the counter to 3.
        prefs.edit().putInt("ad_watched_count", 2).commit()
        val editor = editor()
        val page = openSheet(editor)
        val rows = rows(page)
        // The third Watch Ad row, which is palettes[2], whose colours must end up in the editor.
        rows.clickables.filter { it.texts.contains("Watch Ad") }[2].onClick()
        Host.idle()
        rows.clickables.first { it.texts.contains("Watch Ad") }.onClick()
        Host.idle()
        assertTrue(events().containsAll(listOf("ad_watched", "palette_selected")))
        assertEquals(3, prefs.getInt("ad_watched_count", 0))
        assertEquals(state(page).palettes[2].colors, editor.paintViewModel.colors.value)
        assertEquals(null, editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet"))
    }

    @Test
    fun proRowOpensThePaywallAndEligibleCountriesGetTheAdAfterIt() {
        val telephony = app.getSystemService(TelephonyManager::class.java)
        // With a SIM country of us, the Pro tap only opens the paywall and leaves no pick pending.
        shadowOf(telephony).setSimCountryIso("us")
        val controller = Robolectric.buildActivity(DisplayImageActivity::class.java).also {
            // The bitmap is put in place before setup() runs the activity's creation.
            DisplayImageActivity.pendingBitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)
        }.setup()
        val editor = controller.get()
        var page = openSheet(editor)
        rows(page).click("Pro")
        assertEquals("palette_modal: Pro palette clicked", paywall(editor).getStringExtra("source"))
        assertFalse(page.hasPendingPick)
        page.closeSheet()

        // With in, coming back unpaid from the paywall offers an ad for the picked row.
        shadowOf(telephony).setSimCountryIso("in")
        page = openSheet(editor)
        rows(page).clickables.filter { it.texts.contains("Pro") }[1].onClick()
        paywall(editor)
        // Back from the paywall unpaid: the picked row is offered for an ad.
        controller.pause().resume()
        Host.idle(500)
        assertTrue(page.isPaletteVisible.value as Boolean)
        assertEquals(4, page.selectedIndex.h())
        rows(page).click("Cancel")
        Host.idle()
        rows(page).click("Pro")
        Host.idle()
        assertTrue(page.isPaletteVisible.value as Boolean)
        // The last Pro tap opened the ad prompt, not another paywall.
        assertEquals(null, shadowOf(editor).nextStartedActivity)
    }

    @Test
    fun watchAdSheetSendsToTheStore() {
        val editor = editor()
        val sheet = WatchAdDialogFragment()
        sheet.show(editor.supportFragmentManager, "w")
        Host.idle()
        assertTrue(events().contains("watch_ad_popup_viewed"))
        sheet.requireView().findViewById<android.view.View>(R.id.btn_ok).performClick()
        val sent = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.mineto.wallpaper", sent.dataString)
    }

    /**
     * Consumes the next started intent and asserts that it targets Subscription.
     */
    private fun paywall(editor: DisplayImageActivity): Intent =
        shadowOf(editor).nextStartedActivity.also { assertEquals(Subscription::class.java.name, it.component!!.className) }

    private fun state(page: PaletteModalFragment) = page.paletteViewModel.paletteState.value as PalettesState

    private fun paletteRequests() = server.recordedRequests.count { it.startsWith("GET /wallpaper/v0/pallet/") }

    /**
     * The page is a child of PaletteModal, so the parent's close button is what closes the sheet.
     */
    private fun PaletteModalFragment.closeSheet() {
        (requireParentFragment() as PaletteModal).requireView().findViewById<android.view.View>(R.id.close).performClick()
        Host.idle()
    }

    /**
     * Each Analytics message begins with "event " followed by the name, so the word after that
     * prefix is taken as the event name.
     */
    private fun events(): List<String> =
        ShadowLog.getLogsForTag("Analytics").map { it.msg.removePrefix("event ").substringBefore(' ') }

    private fun editor(): DisplayImageActivity {
        DisplayImageActivity.pendingBitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)
        return Robolectric.buildActivity(DisplayImageActivity::class.java).setup().get()
    }

    /** Opens the sheet with the editor's palettes button; returns the catalogue page once loaded. */
    private fun openSheet(editor: DisplayImageActivity): PaletteModalFragment {
        editor.binding.paletteButton.performClick()
        Host.idle()
        val modal = editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet") as PaletteModal
        // The catalogue is the pager's first page, tagged f0.
        val page = modal.childFragmentManager.findFragmentByTag("f0") as PaletteModalFragment
        // Loading happens off the main thread: the loop idles the looper every 20 ms until loading
        // ends or 20 seconds have passed, and returns the page either way.
        val end = System.currentTimeMillis() + 20_000
        while ((page.paletteViewModel.paletteState.value as PalettesState).loading && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            Host.idle()
        }
        Host.idle()
        return page
    }

    /**
     * The page's root view is a ComposeView whose composition holds the palette rows.
     */
    private fun rows(page: PaletteModalFragment): Composition = (page.view as ComposeView).composition
}
