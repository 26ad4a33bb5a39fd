/*
 * Shows the interior design result: before super.onCreate it hands n_2.a two system bar styles
 * built from the window background colour, then takes the shared InteriorDesignViewModel and sets
 * the content. onDestroy resets that shared state.
 */
package com.mineto.wallpaper.ui.interior

import com.mineto.wallpaper.R
import N0.e_2
import android.os.Bundle
import app.graph.GraphApiHelper
import app.interior2.InteriorDesignViewModel
import app.interior2.InteriorResultContent
import app.interior2.GenerationStatus
import androidx.activity.ComponentActivity
import e.n_2
import f.a_2

class InteriorResultActivity : ComponentActivity() {
    lateinit var viewModel: InteriorDesignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val dark = getColor(R.color.window_background)
        n_2.a(this, GraphApiHelper.autoSystemBarStyle(dark, dark), GraphApiHelper.autoSystemBarStyle(dark, dark))
        super.onCreate(savedInstanceState)
        viewModel = InteriorDesignViewModel.Companion.getInstance()
        a_2.a(this, e_2(InteriorResultContent(this, 2), true, -1474154960))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a real finish resets status and result, so a configuration change keeps them.
        if (isFinishing) {
            viewModel.statusState.value = GenerationStatus.Idle
            viewModel.result.value = null
        }
    }
}
