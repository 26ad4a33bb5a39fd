// Stand-ins under obfuscated Material tab names: l8.i_2 is the real
// TabLayoutMediator.TabConfigurationStrategy under its obfuscated member `c`; l8.f_2 wraps the real
// TabLayout.Tab (`a` its content description, `e` its view: `setContentDescription`, `d` update).
package l8

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class f_2(@JvmField val tab: TabLayout.Tab) {
    var a: CharSequence?
        get() = tab.contentDescription
        set(value) { tab.setContentDescription(value) }

    @JvmField
    val e = TabViewMembers(tab)

    class TabViewMembers(private val tab: TabLayout.Tab) {
        fun setContentDescription(description: CharSequence?) {
            tab.setContentDescription(description)
        }

        fun d() {
            tab.view.invalidate()
        }
    }
}

interface i_2 : TabLayoutMediator.TabConfigurationStrategy {
    fun c(tab: f_2, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = c(f_2(tab), position)
}
