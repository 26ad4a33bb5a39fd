/*
 * Applies either a single colour or a whole palette list to the image activity, picking the action
 * by kind; kind 1 refills the shared palette adapter's colour list in place and refreshes it.
 */
package app.paywall

import com.mineto.wallpaper.DisplayImageActivity
import app.palettes.PaletteAdapterProvider

class DisplayImageHandler(
    private val activity: DisplayImageActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.setBrushColor(value as Int)
            1 -> {
                val list = value as List<Int>?
                if (list != null) {
                    val adapter = PaletteAdapterProvider.get()
                    val colors = adapter.colors as ArrayList<Int>
                    colors.clear()
                    colors.addAll(list)
                    adapter.notifyDataSetChanged()
                    if (list.isNotEmpty()) {
                        // This is only reached for a non-empty list, and the brush takes the
                        // colour at the adapter's selected position, read after the refill.
                        activity.setBrushColor(list[PaletteAdapterProvider.get().selectedPosition])
                    }
                }
            }
            else -> activity.setBrushColor((value as Int?)!!)
        }
    }
}
