package app.wallpaper.util

import F0.b0_2
import F0.g0_2
import android.view.View
import app.paywall.CameraFragment
import com.mineto.wallpaper.DisplayImageActivity

/**
 * A one-argument action over two captured objects; [kind] picks what it does with the value it is
 * given, and what [first] and [second] must be:
 * - 1: the paint editor's tool picker calls it with the tapped tool's index; [first] is the
 *   picker's selection (`F0.g0_2`), [second] the editor (DisplayImageActivity), which switches to
 *   that tool.
 * - 2: the camera tab's mode picker calls it with the chosen mode ("paint" or "interior"); [first]
 *   is the CameraFragment, which keeps the mode and starts the camera, [second] the picker's hint
 *   view, hidden with the picker.
 * - 10: the projects grid observes the saved data with it; [first] is the grid's state
 *   (`F0.b0_2`), which takes each new list of saved rows, and [second] the projects fragment.
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val index = value as Int
                (first as g0_2).i(index)
                (second as DisplayImageActivity).selectTool(index)
            }

            2 -> (first as CameraFragment).onModeSelected(value as String, second as View?)

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as b0_2<Any?>
                // A null list (nothing observed yet) shows as no projects.
                state.value = value ?: emptyList<Any?>()
            }

            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
