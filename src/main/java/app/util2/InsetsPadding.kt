/*
 * Serves two callbacks for one flag. `invoke` passes `enabled` to `N_2.y` in mode 0 and to `N_2.D`
 * in any other mode. `r` applies the bottom edge of the insets for mask 7 as the view's bottom
 * padding.
 */
package app.util2

import android.view.View
import P2.N_2
import S2.i_2
import e2.b_2
import m2.l0_2
import m2.s_2

class InsetsPadding(val enabled: Boolean, val mode: Int) : i_2, s_2 {
    override fun invoke(o: Any) {

        when (mode) {
            0 -> {
                o as N_2
                o.y(enabled)
            }
            else -> {
                o as N_2
                o.D(enabled)
            }
        }

    }

    override fun r(
        view: View,
        insets: l0_2
    ): l0_2 {
        // Insets for type mask 7; only the bottom edge is applied as padding
        val bars: b_2 = insets.a.g(7)

        // `bars.d` becomes the bottom padding, and the left, top and right padding are reset to
        // zero on every call.
        val bottomSize = bars.d

        if (!enabled) {
            view.setPadding(0,0, 0, bottomSize )
        }
        else {
            view.setPadding(0,0,0,bottomSize )

        }


        return l0_2.b
    }
}
