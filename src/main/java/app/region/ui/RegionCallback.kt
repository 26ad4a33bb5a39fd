/*
 * Callback whose kind picks its action: kind 0 closes the activity when given 1, and any other
 * kind replaces the adapter's items with the given list and redraws it.
 */
package app.region.ui

import com.mineto.wallpaper.region.RegionActivity
import com.mineto.wallpaper.region.RegionModelItem

class RegionCallback(private val activity: RegionActivity, private val kind: Int) :
    ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value as Int == 1) {
                activity.finish()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<RegionModelItem>?
                with(activity.regionAdapter.items) {
                    clear()
                    // A null list leaves the adapter empty.
                    if (list != null) addAll(list)
                }
                activity.regionAdapter.notifyDataSetChanged()
            }
        }
    }
}
