/*
 * Sets up an about screen: it inflates the layout, writes a fixed version label into the version
 * text, and attaches listeners. The logo and app name each get their own AboutUsLongClickListener,
 * the version text gets a SessionResetLongClickListener holding this activity, and the back view
 * gets a MultiActionClickListener built with 0.
 */
package com.mineto.wallpaper;

import app.paywall.AboutUsLongClickListener;
import app.paywall.EdgeToEdgeActivity;
import app.paywall.MultiActionClickListener;
import app.paywall.SessionResetLongClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class AboutUsActivity extends EdgeToEdgeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        View backBtn = findViewById(R.id.iv_back);
        View btnLogo =  findViewById(R.id.iv_logo);
        TextView btnAppName = findViewById(R.id.tv_app_name);

        btnLogo.setOnLongClickListener(new AboutUsLongClickListener());
        btnAppName.setOnLongClickListener(new AboutUsLongClickListener());

        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("Version 1.4.8");
        tvVersion.setOnLongClickListener(new SessionResetLongClickListener(this));

        backBtn.setOnClickListener(new MultiActionClickListener(0, this));
    }
}
