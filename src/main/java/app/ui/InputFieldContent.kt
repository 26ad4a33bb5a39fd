package app.ui

import com.mineto.wallpaper.R
import app.textui.ComposeTextUtils
import com.google.android.gms.internal.ads.g2_2
import F0.o_2 as Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Decoration content for a text field: a box that shows the placeholder text
 * in a faded [color] while the field's [text] is empty, followed by the inner text field.
 */
class InputFieldContent(
    val color: Long,
    val text: String
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override operator fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // Bits 1-2 record whether innerTextField changed: 4 means changed and 2 means unchanged.
        if ((changed and 6) == 0) {
            flags = changed or (if (composer.i(innerTextField)) 4 else 2)
        }
        // Skipping returns before the box node opens, so no p(true) is owed in that case.
        if ((flags and 19) == 18 && composer.A()) {
            composer.Q()
            return
        }

        // Box node
        val measurePolicy = m0.o_2.d(R0.c_2.e, false)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val modifier = R0.a_2.c(composer, R0.m.a)
        val nodeFactory = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, p1.j_2.f, measurePolicy)
        F0.b_2.v(composer, p1.j_2.e, localMap)
        val setKeyHash = p1.j_2.g
        if (composer.O || composer.K() != compositeKeyHash) {
            g2_2.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        F0.b_2.v(composer, p1.j_2.d, modifier)

        composer.V(1544860293)
        // The placeholder is drawn only while text is empty. color is applied at 0.6 alpha.
        if (text.length == 0) {
            C0.R1_2.b(
                ComposeTextUtils.getStringResource(R.string.survey_reason_other, composer), null, Y0.n_2.b(color, 0.6f),
                U5.b_2.p(16), E1.t_2.f, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 199680, 0, 131026
            )
        }
        composer.p(false)

        innerTextField.invoke(
            composer,
            flags and 14
        )
        // This closes the box node opened by Z().
        composer.p(true)
    }
}
