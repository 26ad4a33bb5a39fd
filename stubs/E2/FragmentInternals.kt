// Plain stand-ins for androidx.fragment internals (FragmentHostCallback, a special-effects
// operation, a merged callback) that only merged library cases reference; never reached by
// a job. Where a real object is held, the short-named member maps onto it.
package E2

import android.view.View
import androidx.fragment.app.FragmentManager

/** A fragment host; `d` its FragmentManager (`S` executePendingTransactions). */
class H_2(manager: FragmentManager) {
    @JvmField
    val d = Manager(manager)

    class Manager(@JvmField val manager: FragmentManager) {
        fun S(): Boolean = manager.executePendingTransactions()
    }
}

/** A special-effects operation: `c` its fragment (`H` the fragment's view), `a` its final state. */
class k0_2(@JvmField val a: Int, @JvmField val c: FragmentView)

/** A fragment as an operation sees it; `H` its view. */
class FragmentView(@JvmField val H: View?)

/** A merged callback of kind [kind] bound to [owner]. */
class p_2(@JvmField val kind: Int, @JvmField val owner: Any?)
