/*
 * Hosts the generation result screen inside the app theme: it collects the view model's status
 * flow and passes it to ResultScreen along with back and regenerate callbacks. Regenerate replays
 * the last recorded request through generate, which cancels any run still going. When nothing was
 * recorded, it shows a toast and closes the activity.
 */
package app.interior2

import com.mineto.wallpaper.R
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.theme.AppTheme
import com.mineto.wallpaper.ui.interior.InteriorResultActivity

@Composable
fun InteriorResultContent(activity: InteriorResultActivity) {
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.window_background)
        ) {
            val generationStatus by activity.viewModel.statusState.collectAsState()
            // Keyed on the activity, so recompositions reuse the same lambda instances and
            // ResultScreen is not handed new callbacks on every status change.
            val onBack = remember(activity) {
                {
                    activity.finish()
                }
            }
            val onRegenerate = remember(activity) {
                {
                    // Reads the value at click time, not at composition time, so the latest
                    // recorded request is replayed.
                    val lastRequest = activity.viewModel.lastGenerationRequest.value
                    if (lastRequest != null) {
                        activity.viewModel.generate(
                            imageBytes = lastRequest.imageBytes,
                            room = lastRequest.room,
                            style = lastRequest.style,
                            palette = lastRequest.palette
                        )
                    } else {
                        // Without a stored request there is nothing to regenerate, so the screen
                        // is closed after the message.
                        Toast.makeText(
                            activity,
                            "Error: No previous generation data found.",
                            Toast.LENGTH_LONG
                        ).show()
                        activity.finish()
                    }
                }
            }
            ResultScreen(
                generationStatus = generationStatus,
                onBack = onBack,
                onRegenerate = onRegenerate,
                viewModel = activity.viewModel
            )
        }
    }
}

/** The content as the composable lambda (composer, flags) that setContent takes; [kind] picks nothing else. */
fun InteriorResultContent(activity: InteriorResultActivity, kind: Int): (Any?, Any?) -> Unit =
    { _, _ -> InteriorResultContent(activity) }
