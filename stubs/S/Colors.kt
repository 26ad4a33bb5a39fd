// Stand-in under the short name S.e_2 (a merged holder of static helpers): maps `k` onto
// the real Material MaterialColors.getColor and `f` onto the entries of a Ktor values builder.
package S

import android.view.View
import com.google.android.material.color.MaterialColors

object e_2 {
    @JvmStatic
    fun k(view: View, colorAttribute: Int): Int = MaterialColors.getColor(view, colorAttribute)

    /** The entries of a Ktor values builder (as jb.q_2). */
    @JvmStatic
    fun f(builder: Ua.p_2): jb.q_2 = jb.q_2(builder.builder.entries())
}
