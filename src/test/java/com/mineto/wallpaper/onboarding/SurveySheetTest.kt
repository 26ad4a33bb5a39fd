/*
 * Covers the premium survey bottom sheet: when the main screen shows it, what its answers post to
 * the feedback form, and how declining, closing or a failed post end. Before each test, an
 * OnboardingLastActivity is set up to host the sheets that showSheet() shows directly.
 * sheetOnProjectsTab() instead builds a new MainActivity and returns the sheet its Projects tab
 * added, if there is one. stop() destroys every activity, turns premium back off and stops the
 * stub server, so no test leaves state for the next.
 */
package com.mineto.wallpaper.onboarding

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.prefs.AppContextHolder
import app.survey.SurveyBottomSheet
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.OnboardingLastActivity
import com.mineto.wallpaper.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** The premium survey sheet, shown by the Projects tab, posts its answers to the feedback form. */
@RunWith(RobolectricTestRunner::class)
class SurveySheetTest {
    private lateinit var server: BackendServer
    /** A plain screen of the app hosts the sheet in the cases past the one that the Projects tab shows. */
    private lateinit var hosting: ActivityController<OnboardingLastActivity>
    /**
     * Every MainActivity that sheetOnProjectsTab() builds, kept so that stop() can destroy it.
     */
    private val mains = ArrayList<ActivityController<MainActivity>>()
    private val host: FragmentActivity get() = hosting.get()

    @Before
    fun start() {
        Host.startProviders()
        server = Host.server()
        hosting = Robolectric.buildActivity(OnboardingLastActivity::class.java).setup()
        Host.idle()
    }

    @After
    fun stop() {
        hosting.pause().stop().destroy()
        for (main in mains) main.pause().stop().destroy()
        // Premium is switched back off so it cannot carry into the next test.
        AppContextHolder.setPremium(false)
        Host.stopServer()
    }

    private fun showSheet(): SurveyBottomSheet {
        val sheet = SurveyBottomSheet()
        // No tag is given: the test keeps the returned instance instead of looking the sheet up.
        sheet.show(host.supportFragmentManager, null)
        Host.idle()
        return sheet
    }

    /** The sheet the Projects tab of a newly opened main screen shows, if any. */
    private fun sheetOnProjectsTab(): SurveyBottomSheet? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mains.add(it) }.get()
        Host.idle()
        // singleOrNull gives null when the tab added no sheet.
        return main.supportFragmentManager.fragments.filterIsInstance<SurveyBottomSheet>().singleOrNull()
    }

    @Test
    fun aPremiumUserAtTheFifteenthLaunchIsAskedOnceAndTheAnswersArePosted() {
        val launches = host.getSharedPreferences("app_launches", Context.MODE_PRIVATE)
        launches.edit().putInt("survey_count", 15).commit()
        // The user is not premium yet, so the launch count alone brings no sheet.
        assertNull(sheetOnProjectsTab())
        AppContextHolder.setPremium(true)
        val sheet = sheetOnProjectsTab()!!
        val screen = composition(sheet.view)
        assertTrue(screen.click(host.getString(R.string.survey_prompt_yes)))
        Host.idle()
        // Index 2 is left empty here; the other test writes its own reason into that field after
        // choosing the other option.
        screen.inputs[0].onValueChange("Wood tones")
        screen.inputs[1].onValueChange("Every week")
        screen.inputs[3].onValueChange("Nothing")
        Host.idle()
        // Index 0 among the text-less clickables is the close icon, so index 4 is the fourth star,
        // which the form records as "4".
        screen.clickables.filter { it.texts.isEmpty() }[4].onClick()  // the close icon, then stars 1-5
        Host.idle()
        assertTrue(screen.click(host.getString(R.string.survey_submit)))
        val form = awaitForms(server).single()
        assertEquals("FORM_ID_PLACEHOLDER", form.formId)
        assertEquals("Wood tones", form["entry.1440827117"])
        assertEquals("Every week", form["entry.893129307"])
        assertEquals("Nothing", form["entry.297936794"])
        assertEquals("4", form["entry.273415719"])
        // No reason was tapped, so the form carries the reason the sheet starts with.
        assertEquals("Premium color palettes", form["entry.1643115167"])
        assertTrue(awaitThat { !sheet.isAdded })
        assertEquals(1, ShadowToast.shownToastCount())
        // survey_shown is stored, so a further main screen shows no sheet even though premium and
        // the count are unchanged.
        assertTrue(launches.getBoolean("survey_shown", false))
        assertNull(sheetOnProjectsTab())
    }

    @Test
    fun otherReasonSendsOwnTextAndAFailedPostStillClosesTheSheet() {
        val sheet = showSheet()
        val screen = composition(sheet.view)
        screen.click(host.getString(R.string.survey_prompt_yes))
        Host.idle()
        assertTrue(screen.click(host.getString(R.string.survey_reason_other)))
        Host.idle()
        screen.inputs[2].onValueChange("Wallpaper patterns")
        Host.idle()
        screen.click(host.getString(R.string.survey_submit))
        val form = awaitForms(server).single()
        // The other reason sends the form's other marker as the answer and the typed text in its
        // companion field.
        assertEquals("__other_option__", form["entry.1643115167"])
        assertEquals("Wallpaper patterns", form["entry.1643115167.other_option_response"])
        // No star was tapped, so the rating is sent as "0".
        assertEquals("0", form["entry.273415719"])
        assertTrue(awaitThat { !sheet.isAdded })

        // From here the stub refuses requests. The sheet still closes and a second toast appears,
        // while the recorder keeps only the one form from above.
        server.failing = true
        val failed = showSheet()
        val again = composition(failed.view)
        again.click(host.getString(R.string.survey_prompt_yes))
        Host.idle()
        again.click(host.getString(R.string.survey_submit))
        assertTrue(awaitThat { !failed.isAdded })
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(1, server.recordedForms.size)
    }

    @Test
    fun decliningOrClosingPostsNothing() {
        val declined = showSheet()
        assertTrue(composition(declined.view).click(host.getString(R.string.maybe_later)))
        Host.idle()
        assertFalse(declined.isAdded)

        val closed = showSheet()
        val screen = composition(closed.view)
        screen.click(host.getString(R.string.survey_prompt_yes))
        Host.idle()
        // The first text-less clickable is the close icon.
        screen.clickables.first { it.texts.isEmpty() }.onClick()
        Host.idle()
        assertFalse(closed.isAdded)
        // recordedRequests lists every request, so this proves that no forms request went out at
        // all, not merely that none succeeded.
        assertTrue(server.recordedRequests.none { it.contains("/forms/") })
    }
}
