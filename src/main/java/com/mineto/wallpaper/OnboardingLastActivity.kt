package com.mineto.wallpaper

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.analytics.Analytics
import app.paywall.MultiActionClickListener

/**
 * The last onboarding screen; Continue opens the onboarding survey in its place
 * ([MultiActionClickListener] category 2).
 */
class OnboardingLastActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_last)
        Analytics.logScreen("onboarding_screen_3")
        findViewById<View>(R.id.buttonContinue).setOnClickListener(MultiActionClickListener(2, this))
    }
}
