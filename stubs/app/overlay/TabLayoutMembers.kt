// Short members of the real Material TabLayout and of ViewPager2, as the merged copy of
// TabLayoutMediator in app.overlay calls them, mapped onto their public API (h setScrollPosition,
// f removeAllTabs, e newTab, g selectTab, b the tabs, a the selected position, B tabMode, y
// tabGravity, d the tab strip, U0 the selected-tab listeners; ViewPager2.c.b the page-change
// callbacks, registered as they are added).
package app.overlay

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * updateScroll is ignored.
 */
fun TabLayout.h(position: Int, offset: Float, updateSelectedTabView: Boolean, updateIndicator: Boolean, updateScroll: Boolean) =
    setScrollPosition(position, offset, updateSelectedTabView, updateIndicator)

fun TabLayout.f() = removeAllTabs()

fun TabLayout.e(): TabLayout.Tab = newTab()

fun TabLayout.g(tab: TabLayout.Tab?, updateIndicator: Boolean) = selectTab(tab, updateIndicator)

/**
 * A copy; editing it changes no tab.
 */
val TabLayout.b: MutableList<TabLayout.Tab?> get() = (0 until tabCount).mapTo(ArrayList()) { getTabAt(it) }

var TabLayout.a: Int
    get() = selectedTabPosition
    set(value) = selectTab(getTabAt(value))

val TabLayout.B: Int get() = tabMode

val TabLayout.y: Int get() = tabGravity

val TabLayout.d: ViewGroup get() = getChildAt(0) as ViewGroup

/** The selected-tab listeners (TabLayout keeps them private; added ones are registered). */
val TabLayout.U0: MutableList<Any?>
    get() = object : ArrayList<Any?>() {
        // A new empty list each read; removals unregister nothing.
        override fun add(element: Any?): Boolean {
            if (element is TabLayout.OnTabSelectedListener) addOnTabSelectedListener(element)
            return super.add(element)
        }
    }

/** The external page-change callbacks of a ViewPager2 (`c.b`; added ones are registered). */
val ViewPager2.c: PageChangeCallbacks get() = PageChangeCallbacks(this)

class PageChangeCallbacks(private val pager: ViewPager2) {
    @JvmField
    val b: ArrayList<Any> = object : ArrayList<Any>() {
        override fun add(element: Any): Boolean {
            if (element is ViewPager2.OnPageChangeCallback) pager.registerOnPageChangeCallback(element)
            return super.add(element)
        }
    }
}
