/*
 * Dispatches palette actions by kind. Kind 0 applies a color list to DisplayImageActivity and
 * refreshes it. Kind 1 stores the tapped index and sets isPaletteVisible, which makes the content
 * add the watch-ad offer. Any other kind gates the pick behind the paywall.
 */
package app.palettes

import com.mineto.wallpaper.DisplayImageActivity
import app.analytics.Analytics

class PaletteActionHandler(
    val owner: PaletteModalFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Int>
                Analytics.logEvent("palette_selected", null)
                val activity = owner.c()
                (activity as? DisplayImageActivity)?.let { it.paintViewModel.colors.setPalette(list) }
                owner.refreshActivityState()
            }
            1 -> {
                val index = o as Int
                owner.selectedIndex.i(index)
                owner.isPaletteVisible.value = true
            }
            else -> {
                // If languageAllowed is false, the paywall always opens. Otherwise the first pick
                // records the index in pendingPaletteIndex and opens the paywall. Once
                // hasPendingPick is true, later picks behave like kind 1.
                val index = o as Int
                val fragment = owner
                if (!fragment.languageAllowed) {
                    PaletteModalFragment.openPaywall(fragment)
                } else if (fragment.hasPendingPick) {
                    fragment.selectedIndex.i(index)
                    fragment.isPaletteVisible.value = true
                } else {
                    fragment.hasPendingPick = true
                    fragment.pendingPaletteIndex = index
                    PaletteModalFragment.openPaywall(fragment)
                }
            }
        }
    }
}
