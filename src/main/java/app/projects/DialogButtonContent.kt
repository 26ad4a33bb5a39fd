package app.projects

import com.mineto.wallpaper.R
import m0.d0_2

class DialogButtonContent(@JvmField val selector: Int): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (selector) {
            0 -> {
                p1 as d0_2
                p2 as F0.o_2
                val intValue = (p3 as Number).toInt()
                (
                        if ((intValue and 17) == 16 && p2.A())
                            p2.Q()
                        else
                            u7.a_2.c(u7.a_2.q(R.string.delete_project, p2), androidx.compose.foundation.layout.a_2.k(R0.m.a, 0.0f, 12f, 1), Y0.k_2.d(4278190080L), 0L, 0L, p2, 432, 56)
                        )
                return Unit
            }

            1 -> {
                p1 as d0_2
                p2 as F0.o_2
                val intValue = (p3 as Number).toInt()
                (
                        if ((intValue and 17) == 16 && p2.A())
                            p2.Q()
                        else
                            u7.a_2.c("Cancel", androidx.compose.foundation.layout.a_2.k(R0.m.a, 0.0f, 16f, 1), f6.e_2.e(R.color.cancel_text, p2), 0L, 0L, p2, 54, 56)
                        )
                return Unit
            }

            else -> {
                p1 as d0_2
                p2 as F0.o_2
                val intValue = (p3 as Number).toInt()
                (
                        if ((intValue and 17) == 16 && p2.A())
                            p2.Q()
                        else
                            u7.a_2.c("Delete", androidx.compose.foundation.layout.a_2.k(R0.m.a, 0.0f, 16f, 1), Y0.k_2.d(4294967295L), 0L, 0L, p2, 438, 56)
                        )
                return Unit
            }
        }
    }

    companion object {
        /**
         * Selectors 0, 1 and 2 map to these three shared instances; any other value draws the
         * Delete label.
         */
        @JvmField
        val primaryButton = DialogButtonContent(0)
        @JvmField
        val cancelButton = DialogButtonContent(1)
        @JvmField
        val deleteButton = DialogButtonContent(2)
    }
}
