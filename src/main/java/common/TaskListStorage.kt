package common

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * Follows the list of saved projects for the projects tab ([kind] 10): the header ([target])
 * collapses while scrolling only when there are projects to scroll; with none it stays put.
 */
class TaskListStorage(@JvmField val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val header = target as View
        val params = header.layoutParams as? AppBarLayout.LayoutParams ?: return
        val projects = value as List<*>?
        params.scrollFlags = if (projects.isNullOrEmpty()) {
            0
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        header.layoutParams = params
    }
}
