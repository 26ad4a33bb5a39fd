/*
 * Opens a screen whose whole UI is Compose content. A ComposeLambda built with 2 and this activity
 * is wrapped by composableLambdaInstance and passed to setContent, with no parent composition
 * given.
 */
package com.mineto.wallpaper.ui.onboarding;

import app.paywall.ComposeLambda;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OnboardingSurveyActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeLambda content = new ComposeLambda(2, this);
        ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(73293973, true, content));
    }
}
