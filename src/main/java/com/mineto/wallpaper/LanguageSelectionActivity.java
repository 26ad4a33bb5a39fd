/*
 * Inflates the language-selection layout and attaches a MultiActionClickListener, created with 1
 * and this activity, to its back view.
 */
package com.mineto.wallpaper;

import app.paywall.EdgeToEdgeActivity;
import app.paywall.MultiActionClickListener;

import android.os.Bundle;

public final class LanguageSelectionActivity extends EdgeToEdgeActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language_selection);
		findViewById(R.id.iv_back).setOnClickListener(new MultiActionClickListener(1, this));
	}
}
