package com.mineto.wallpaper.palettes

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composition
import androidx.compose.ui.platform.ComposeView
import app.ads.AdManager
import app.palettes.PaletteModal
import app.palettes.PaletteModalFragment
import app.palettes.PalettesState
import com.google.android.gms.ads.rewarded.RewardedAd
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.Host
import android.content.Intent
import app.survey.WatchAdDialogFragment
import com.mineto.wallpaper.R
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

/** Job 7: the palettes sheet of the editor (catalogue, apply, unlock by ad or paywall). */
@RunWith(RobolectricTestRunner::class)
class PalettesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Paint", Context.MODE_PRIVATE)
    private lateinit var server: BackendServer

    @Before
    fun start() {
        Host.startProviders()
        server = Host.server()
        prefs.edit().putBoolean("isExpandAreaFirstTime", false).commit()
    }

    @After
    fun stop() {
        Host.stopServer()
        AdManager.rewardedAd = null
        AdManager.isLoading = false
        RewardedAd.clearTestAd()
    }

    @Test
    fun sheetShowsServerPalettesAndAppliesOne() {
        prefs.edit().putBoolean("isPremium", true).commit()
        val editor = editor()
        val page = openSheet(editor)
        val state = page.paletteViewModel.paletteState.value as PalettesState
        assertEquals(8, state.palettes.size)
        assertTrue(server.recordedRequests.any { it.startsWith("GET /wallpaper/v0/pallet/") })
        val rows = rows(page)
        assertEquals(8, rows.clickables.size)
        rows.clickables[1].onClick()
        Host.idle()
        assertEquals(state.palettes[1].colors, editor.paintViewModel.colors.value)
        assertEquals(null, editor.supportFragmentManager.findFragmentByTag("PaletteBottomSheet"))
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
        val page = modal.childFragmentManager.findFragmentByTag("f0") as PaletteModalFragment
        val end = System.currentTimeMillis() + 20_000
        while ((page.paletteViewModel.paletteState.value as PalettesState).loading && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            Host.idle()
        }
        Host.idle()
        return page
    }

    private fun rows(page: PaletteModalFragment): Composition = (page.view as ComposeView).composition
}
