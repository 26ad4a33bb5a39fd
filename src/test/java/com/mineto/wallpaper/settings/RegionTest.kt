/*
 * Checks RegionActivity's language list and LanguageSelectionActivity's back button. Picking a row
 * stores the choice as JSON under region_obj, sets the app-wide locale through AppCompatDelegate,
 * and restarts MainActivity in a new, cleared task. The list marks the stored language with the
 * checked icon, or English when nothing is stored. After each test the locale is reset to empty
 * and c_2.a is nulled, so later tests start from the default language.
 */
package com.mineto.wallpaper.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.prefs.AppContextHolder
import app.region.ui.RegionViewHolder
import com.bumptech.glide.c_2
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.LanguageSelectionActivity
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.region.RegionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The region / language list and the language screen's back button. */
@RunWith(RobolectricTestRunner::class)
class RegionTest {
    @Before
    fun start() {
        Host.startProviders()
    }

    @After
    fun end() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        c_2.a = null
    }

    @Test
    fun pickingALanguageSavesItSetsTheLocaleAndRestartsMain() {
        val screen = Robolectric.buildActivity(RegionActivity::class.java).setup().get()
        Host.idle()
        val list = screen.binding.regionList
        // The row is found by language code rather than by a fixed position.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then throws.
        val spanish = screen.adapter.items.indexOfFirst { it.languageCode == "es" }
        list.findViewHolderForAdapterPosition(spanish)!!.itemView.performClick()
        Host.idle()
        // Only checks that "es" appears quoted in the stored JSON, not the exact format.
        assertTrue(AppContextHolder.sharedPref.getString("region_obj", "")!!.contains("\"es\""))
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masks out other flags, so the check is only that CLEAR_TASK and NEW_TASK are both set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun languageScreenBackCloses() {
        val screen = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSavedLanguageIsMarkedElseEnglish() {
        // Launches a fresh screen and returns the language codes of laid-out rows whose icon came
        // from ic_checked. Rows without a view holder are skipped, so only visible rows are
        // counted.
        fun checkedRows(): List<String?> {
            val screen = Robolectric.buildActivity(RegionActivity::class.java).setup().get()
            Host.idle()
            val list = screen.binding.regionList
            return screen.adapter.items.indices.mapNotNull { i ->
                val row = list.findViewHolderForAdapterPosition(i) as RegionViewHolder? ?: return@mapNotNull null
                val icon = shadowOf(row.binding.checkIcon.drawable).createdFromResId
                if (icon == R.drawable.ic_checked) screen.adapter.items[i].languageCode else null
            }
        }
        assertEquals(listOf("en"), checkedRows())
        // Stored JSON with just language_code and language is enough for the list to mark French.
        AppContextHolder.editor.putString("region_obj", "{\"language_code\":\"fr\",\"language\":\"Français\"}").commit()
        assertEquals(listOf("fr"), checkedRows())
    }
}
