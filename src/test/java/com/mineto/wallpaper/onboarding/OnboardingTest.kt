/*
 * Walks the onboarding flow across its activities: the intro pages, the last page, the survey
 * screen and the hand-off to the main screen. The survey answer is checked as a form that the stub
 * backend records. open() builds each activity and keeps its controller so that stop() can tear it
 * down. started() reads the next intent an activity launched, because Robolectric records starts
 * without running them. The @Before step takes the shared stub server and sets animator durations
 * to zero, and @After restores the scale and stops the server.
 */
package com.mineto.wallpaper.onboarding

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.LoadState
import app.ui.StatusViewModel
import com.mineto.wallpaper.Host
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.OnboardingActivity
import com.mineto.wallpaper.OnboardingLastActivity
import com.mineto.wallpaper.R
import com.mineto.wallpaper.ui.onboarding.OnboardingSurveyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The onboarding pages, the survey and its answer posted to the form, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var server: BackendServer
    /**
     * Every controller that open() builds, kept so that stop() can pause, stop and destroy it in
     * that lifecycle order.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun start() {
        Host.startProviders()
        server = Host.server()
        // Animations off, as on a test device: the Get started button pulses for as long as it lives.
        ValueAnimator.setDurationScale(0f)
    }

    @After
    fun stop() {
        for (controller in opened) controller.pause().stop().destroy()
        ValueAnimator.setDurationScale(1f)
        Host.stopServer()
    }

    @Test
    fun pagesLeadToSurveyWhoseAnswerIsPostedThenMainOpens() {
        val first = open(OnboardingActivity::class.java)
        first.findViewById<View>(R.id.buttonNext).performClick()
        // Gives the page change time to settle before the second page's Start button and title are
        // read.
        Host.idle(300)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.buttonStart).visibility)
        assertEquals(first.getString(R.string.share_your_creativity_with_the_world),
            first.findViewById<TextView>(R.id.onboardingTitle).text.toString())
        first.findViewById<View>(R.id.buttonStart).performClick()
        // started() consumes the next recorded start, so each started activity is checked only
        // once.
        assertEquals(OnboardingLastActivity::class.java.name, started(first))
        Host.idle(300)
        assertTrue(first.isFinishing)

        val last = open(OnboardingLastActivity::class.java)
        last.findViewById<View>(R.id.buttonContinue).performClick()
        assertEquals(OnboardingSurveyActivity::class.java.name, started(last))
        assertTrue(last.isFinishing)

        val survey = open(OnboardingSurveyActivity::class.java)
        val screen = composition(survey)
        // The chosen option's own text is what the form records below.
        assertTrue(screen.click("Repainting my home"))
        Host.idle()
        assertTrue(screen.click(survey.getString(R.string.continue_label)))
        val next = shadowOf(survey).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromOnboarding", false))
        assertTrue(survey.isFinishing)
        // awaitForms waits because the post runs off the main thread; single() also proves that
        // exactly one form was sent.
        val form = awaitForms(server).single()
        assertEquals("YOUR_FORM_ID", form.formId)
        assertEquals("Repainting my home", form["entry.1513820831"])
    }

    @Test
    fun skipLeavesForMainAndOnlyANonBlankAnswerIsPosted() {
        val first = open(OnboardingActivity::class.java)
        first.findViewById<View>(R.id.buttonSkip).performClick()
        assertEquals(MainActivity::class.java.name, started(first))
        assertTrue(first.isFinishing)

        // Skip, nothing chosen, or "Other" left blank: the main screen opens and nothing is sent.
        for (answer in listOf<String?>(null, "   ")) {
            // A fresh survey activity for each case, since the previous one has already finished.
            val survey = open(OnboardingSurveyActivity::class.java)
            val screen = composition(survey)
            if (answer == null) {
                assertTrue(screen.click("Skip"))
            } else {
                assertTrue(screen.click("Other"))
                Host.idle()
                // Choosing Other shows exactly one text field, whose value-change callback is fed
                // directly instead of typed into.
                screen.inputs.single().onValueChange(answer)
                Host.idle()
                assertTrue(screen.click(survey.getString(R.string.continue_label)))
            }
            val next = shadowOf(survey).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertTrue(next.getBooleanExtra("fromOnboarding", false))
        }
        // With no option chosen at all, Continue still leads to the main screen.
        val survey = open(OnboardingSurveyActivity::class.java)
        val screen = composition(survey)
        assertTrue(screen.click(survey.getString(R.string.continue_label)))
        assertEquals(MainActivity::class.java.name, started(survey))

        // "Other" with text sends the form's other option and the text beside it.
        val other = open(OnboardingSurveyActivity::class.java)
        val otherScreen = composition(other)
        assertTrue(otherScreen.click("Other"))
        Host.idle()
        otherScreen.inputs.single().onValueChange("Choosing a facade")
        Host.idle()
        assertTrue(otherScreen.click(other.getString(R.string.continue_label)))
        // The recorder holds every form of the test, so single() here also proves that none of the
        // skipped or blank cases above posted anything.
        val form = awaitForms(server).single()
        assertEquals("__other_option__", form["entry.1513820831"])
        assertEquals("Choosing a facade", form["entry.1513820831.other_option_response"])
        val status = ViewModelProvider(other)[StatusViewModel::class.java].statusState
        // Once the post's status reaches SUCCESS the request has finished, so the count of one
        // checked next can no longer grow.
        assertTrue(awaitThat { status.value == LoadState.SUCCESS })
        assertEquals(1, server.recordedForms.size)
    }

    @Test
    fun refusedPostEndsInErrorAndMainStillOpens() {
        // With failing set, the stub answers requests with an error.
        server.failing = true
        val survey = open(OnboardingSurveyActivity::class.java)
        val screen = composition(survey)
        assertTrue(screen.click("Decorating a new home"))
        Host.idle()
        assertTrue(screen.click(survey.getString(R.string.continue_label)))
        // The main screen opens before the post has finished, whatever its outcome.
        assertEquals(MainActivity::class.java.name, started(survey))
        val status = ViewModelProvider(survey)[StatusViewModel::class.java].statusState
        assertTrue(awaitThat { status.value == LoadState.ERROR })
        // A refused post is not recorded as a form.
        assertTrue(server.recordedForms.isEmpty())
    }

    /** Starts [type] as the platform would and keeps it, to end it with the test. */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { opened.add(it) }.get()

    /**
     * Reading nextStartedActivity removes that start from the queue; the !! fails the test if
     * nothing was started.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className
}
