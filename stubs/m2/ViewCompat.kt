// Stand-ins under short androidx.core.view names: each wraps the real ViewCompat /
// WindowInsetsCompat / OnApplyWindowInsetsListener / View.allViews and maps its short-named members.
package m2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.allViews
import java.util.WeakHashMap

/** ViewCompat's static state; `a` is its per-view map (read only to load the class). */
object M_2 {
    @JvmField
    val a = WeakHashMap<View, Any?>()
}

/**
 * WindowInsetsCompat: `a` its implementation (`g(typeMask)` getInsets, `o()` isConsumed), `d()`
 * the top system-window inset, `b` the consumed insets.
 */
class l0_2(@JvmField val insets: WindowInsetsCompat) {
    @JvmField
    val a = Impl(insets)

    fun d(): Int = insets.systemWindowInsetTop

    class Impl(private val insets: WindowInsetsCompat) {
        fun g(typeMask: Int): e2.b_2 = e2.b_2(insets.getInsets(typeMask))
        fun o(): Boolean = insets.isConsumed
    }

    override fun equals(other: Any?): Boolean = other is l0_2 && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()

    companion object {
        @JvmField
        val b = l0_2(WindowInsetsCompat.CONSUMED)
    }
}

/** OnApplyWindowInsetsListener under its short-named member `r`. */
interface s_2 : OnApplyWindowInsetsListener {
    fun r(view: View, insets: l0_2): l0_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = r(v, l0_2(insets)).insets
}

/** The views of a subtree, depth first (View.allViews). */
class N_2(view: View, completion: Any?) : Sequence<View> by view.allViews
