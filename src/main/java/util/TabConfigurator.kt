package util

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mineto.wallpaper.R

/**
 * Names the tabs of a pager ([kind] 11: the projects tab's, whose one page is the saved projects).
 */
class TabConfigurator(@JvmField val kind: Int, private val fragment: Fragment) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(R.string.projects)
    }
}
