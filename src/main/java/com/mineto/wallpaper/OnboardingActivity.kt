package com.mineto.wallpaper

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.Analytics
import app.paywall.OnboardingClickListener
import app.paywall.OnboardingNextClick
import com.google.android.material.card.MaterialCardView

/**
 * The first two onboarding screens in one layout: Next turns screen 1 into screen 2
 * ([OnboardingNextClick]), Get started moves on to [OnboardingLastActivity] and Skip goes straight
 * to [MainActivity] ([OnboardingClickListener] kinds 1 and 0).
 */
class OnboardingActivity : AppCompatActivity() {

    /** Get started; hidden on screen 1, so its visibility tells the two screens apart. */
    lateinit var buttonStart: View

    /** Main-thread handler for the screen's posted view work. */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        Analytics.logScreen("onboarding_screen_1")

        buttonStart = findViewById(R.id.buttonStart)
        val nextButton = findViewById<View>(R.id.buttonNext)
        // The listener gets every view it restyles, since screen 2 reuses screen 1's layout.
        nextButton.setOnClickListener(
            OnboardingNextClick(
                this,
                findViewById<ImageView>(R.id.onboardingImage),
                findViewById<MaterialCardView>(R.id.onboardingCard),
                findViewById<ImageView>(R.id.onboardingOverlayImage),
                findViewById(R.id.onboardingOverlay),
                nextButton,
                findViewById<TextView>(R.id.onboardingTitle),
                findViewById<TextView>(R.id.onboardingSubtitle)
            )
        )
        findViewById<View>(R.id.buttonSkip).setOnClickListener(OnboardingClickListener(this, 0))
        // Get started is only reachable on screen 2, where it is shown.
        buttonStart.setOnClickListener(OnboardingClickListener(this, 1))
    }

    override fun onDestroy() {
        // Pending posts are dropped before the views go, so none of them runs against a destroyed
        // screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /** Index of the first onboarding page. */
        const val ZERO_INDEX = 0

        /** Lets [view] grow and shrink by 6 % for as long as it is shown, to draw the eye to it. */
        fun pulseView(view: View) {
            // Both axes scale together, so the view keeps its proportions while it pulses.
            val pulse = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
            )
            // 600 ms each way, so one full grow-and-shrink takes 1.2 s.
            pulse.duration = 600L
            pulse.repeatCount = ValueAnimator.INFINITE
            // Reverse makes every other repeat shrink back from 1.06 to 1, so the scale never
            // jumps.
            pulse.repeatMode = ValueAnimator.REVERSE
            pulse.start()
        }
    }
}
