/*
 * Supplies the text content of three dialog buttons as composable lambdas, one selector per
 * button. Selector 0 draws the delete_project string, 1 draws "Cancel" in the cancel_text resource
 * color, and any other value draws "Delete". All three use the same skip test on the changed flags
 * before emitting the text.
 */
package app.projects

import com.mineto.wallpaper.R
import m0.d0_2

class DialogButtonContent(@JvmField val selector: Int): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (selector) {
            0 -> {
                scope as d0_2
                composer as F0.o_2
                // changed is masked with 17: only when the result is 16 and composer.A() returns
                // true does composer.Q() run instead of drawing, e.g. 16 may skip, while 17 or 0
                // always draws.
                val intValue = (changed as Number).toInt()
                (
                        if ((intValue and 17) == 16 && composer.A())
                            composer.Q()
                        else
                            u7.a_2.c(u7.a_2.q(R.string.delete_project, composer), androidx.compose.foundation.layout.a_2.k(R0.m.a, 0.0f, 12f, 1), Y0.k_2.d(4278190080L), 0L, 0L, composer, 432, 56)
                        )
                return Unit
            }

            // Unlike the fixed colors of the other branches, this color is resolved from a
            // resource through the composer, and the vertical padding is 16 rather than 12.
            1 -> {
                scope as d0_2
                composer as F0.o_2
                val intValue = (changed as Number).toInt()
                (
                        if ((intValue and 17) == 16 && composer.A())
                            composer.Q()
                        else
                            u7.a_2.c("Cancel", androidx.compose.foundation.layout.a_2.k(R0.m.a, 0.0f, 16f, 1), f6.e_2.e(R.color.cancel_text, composer), 0L, 0L, composer, 54, 56)
                        )
                return Unit
            }

            else -> {
                // Every selector except 0 and 1 lands here, which is the branch deleteButton
                // (selector 2) relies on.
                scope as d0_2
                composer as F0.o_2
                val intValue = (changed as Number).toInt()
                (
                        if ((intValue and 17) == 16 && composer.A())
                            composer.Q()
                        else
                            u7.a_2.c("Delete", androidx.compose.foundation.layout.a_2.k(R0.m.a, 0.0f, 16f, 1), Y0.k_2.d(4294967295L), 0L, 0L, composer, 438, 56)
                        )
                return Unit
            }
        }
    }

    companion object {
        /**
         * Despite its name, this instance shows the delete_project string resource rather than a
         * literal label.
         */
        @JvmField
        val primaryButton = DialogButtonContent(0)
        @JvmField
        val cancelButton = DialogButtonContent(1)
        @JvmField
        val deleteButton = DialogButtonContent(2)
    }
}
