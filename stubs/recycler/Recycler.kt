// Plain stand-in for internals of RecyclerView (its view-bounds callback, layout manager and params,
// view holder, item animator, and the RecyclerView members under other names: W0 the item animator, c the
// recycler, X() post pending animations, h(holder) add an animating view) as the merged Java
// class app.bridge2.SharedDelegate uses them; never reached by a job.
package recycler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** ViewBoundsCheck.Callback. */
interface RecyclerCallback {
    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildAt(index: Int): View?
}

/** A layout manager's size, padding and children. */
open class RecyclerLayoutManager {
    @JvmField
    var width: Int = 0

    open fun getPaddingLeft(): Int = 0

    open fun getPaddingRight(): Int = 0

    open fun getChildAt(index: Int): View? = null
}

/** Layout params with the item decoration insets. */
open class RecyclerLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    val decorInsets = Rect()
}

/** A view holder. */
open class RecyclerViewHolder(@JvmField val itemView: View) {
    open fun setIsRecyclable(recyclable: Boolean) {}

    open fun isRemoved(): Boolean = false
}

/** The default item animator. */
open class ItemAnimator {
    @JvmField
    val pendingAdditions = ArrayList<RecyclerViewHolder>()

    @JvmField
    val pendingRemovals = ArrayList<RecyclerViewHolder>()

    open fun animateMove(holder: RecyclerViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean = false

    open fun resetAnimation(holder: RecyclerViewHolder) {}
}

/** A RecyclerView under its short member names. */
open class RecyclerView {
    @JvmField
    var W0: Any? = null

    @JvmField
    val c = Recycler()

    open fun X() {}

    open fun h(holder: RecyclerViewHolder) {}

    /** The recycler of scrapped views. */
    open class Recycler {
        open fun unscrapView(holder: RecyclerViewHolder) {}
    }
}
