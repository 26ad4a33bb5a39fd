/*
 * Handles a finished rewarded ad. It clears the shared handler and the waiting dialog, counts the
 * watch in preferences and may start a review flow. It then applies the palette at paletteIndex to
 * DisplayImageActivity's paint colors and refreshes the host.
 */
package app.palettes

import androidx.fragment.app.FragmentActivity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import com.mineto.wallpaper.DisplayImageActivity
import listeners.CompletionListener
import app.prefs.AppContextHolder
import app.analytics.Analytics

class AdWatchedCallback(
    val handlerHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val dialogHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val context: Context,
    val fragment: PaletteModalFragment,
    val paletteIndex: Int,
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        (handlerHolder.element as Handler?)?.removeCallbacksAndMessages(null)
        // A failed dismiss is swallowed, so the count and the palette are still applied.
        try {
            (dialogHolder.element as Dialog?)?.dismiss()
            dialogHolder.element = null
        } catch (e: Exception) {
        }
        Analytics.logEvent("ad_watched", null)
        // Example: a stored count of 5 becomes 6, and 6 % 3 == 0 starts the review flow. A count
        // of 4 becomes 5 and does not.
        val watchedCount = AppContextHolder.sharedPref.getInt("ad_watched_count", 0)
        val editor = AppContextHolder.editor
        editor.putInt("ad_watched_count", watchedCount + 1)
        AppContextHolder.editor.apply()
        // ask for a review on every third watched ad
        if ((watchedCount + 1) % 3 == 0) {
            try {
                // Falls back to context itself when applicationContext is null. Any exception in
                // this block is only logged, so the palette step below still runs.
                val applicationContext = context.applicationContext ?: context
                val reviewManager = w0.q_2(q8.f_2(applicationContext))
                val reviewFlow = reviewManager.w()
                reviewFlow.b(CompletionListener(21, activity, reviewManager))
            } catch (e: Exception) {
                Analytics.logException(e)
            }
        }

        val state = fragment.paletteViewModel.uiState.value as PaletteUiState
        // View model palettes win when present, and the built-in paletteColorSets are used
        // otherwise. paletteIndex must lie within the chosen list, or the lookup throws.
        val palettes: List<*> = if (state.palettes.isNotEmpty()) {
            state.palettes.map { it.colors }
        } else {
            fragment.paletteColorSets
        }
        @Suppress("UNCHECKED_CAST")
        val colors = palettes[paletteIndex] as List<Int>
        Analytics.logEvent("palette_selected", null)
        (fragment.c() as? DisplayImageActivity)?.let { it.paintViewModel.colors.setPalette(colors) }
        fragment.refreshActivityState()
    }
}
