// Plain stand-ins for the names the merged copy of Material's TabLayoutMediator in app.overlay
// uses: the tab configuration strategy and the pager-driven tab-selected listener are plain, as
// only that library copy reaches them (no job constructs it).
package app.tabs

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** Sets up the tab at a position (TabConfigurationStrategy.onConfigureTab). */
interface TabConfigurator {
    fun configure(tab: TabLayout.Tab, position: Int)
}

/** Selects the pager's page when a tab is selected; does nothing here. */
class PagerTabSelectedListener(@JvmField val viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
