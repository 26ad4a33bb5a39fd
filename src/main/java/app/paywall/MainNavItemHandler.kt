/*
 * Forwards a tapped navigation section to MainActivity.switchTab for this activity.
 */
package app.paywall

import com.mineto.wallpaper.MainActivity

class MainNavItemHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Section, Unit> {
    override fun invoke(navItem: Section) {
        MainActivity.switchTab(activity, navItem)
    }
}
