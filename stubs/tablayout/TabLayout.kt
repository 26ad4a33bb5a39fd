// Plain stand-in for internals of Material's TabLayout under the short member names the
// merged Java copy of TabLayoutOnPageChangeListener (app.tabs) uses: W0 the pager scroll state,
// b the tabs, h(...) set the scroll position, g(...) select a tab. A subclass of the real TabLayout;
// the members do nothing, as no job reaches that copy.
package tablayout

import android.content.Context

open class TabLayout(context: Context) : com.google.android.material.tabs.TabLayout(context) {
    @JvmField
    var W0: Int = 0

    @JvmField
    val b: MutableList<Tab?> = ArrayList()

    open fun h(position: Int, positionOffset: Float, updateText: Boolean, updateIndicator: Boolean, updateScroll: Boolean) {}

    open fun g(tab: Tab?, updateIndicator: Boolean) {}
}
