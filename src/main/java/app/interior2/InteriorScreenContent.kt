/*
 * Draws one of three fixed button contents when called with a composer and a changed-flags value:
 * a back arrow icon, a back arrow icon sized 24, or a row of a random icon and its text label.
 * Each shared instance in the companion picks its branch by index. Each branch first tests the
 * flags to choose between composer.Q() and drawing.
 */
package app.interior2

import com.mineto.wallpaper.R
import C0.S_2
import app.textui.ComposeTextUtils
import app.theme.AppTheme
import com.google.android.gms.internal.ads.g2_2
import m0.b0_2

// Button contents for the interior screen; the index picks which one is drawn.
class InteriorScreenContent(private val index: Int) : Function2<Any?, Any?, Any?> {
companion object {
    @JvmField
    val backButtonContent = InteriorScreenContent(0)
    @JvmField
    val backButtonSizedContent = InteriorScreenContent(1)
    @JvmField
    val randomButtonContent = InteriorScreenContent(2)
}
override fun invoke(composerArg: Any?, changed: Any?): Any? {
    when (index) {
        0 -> {
            val composer = composerArg as F0.o_2
            // Nothing changed and the group may be skipped
            if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                composer.Q()
            } else {
                S_2.b(vc.a_2.t(R.drawable.ic_arrow_back, composer), "Back", null, Y0.n_2.e, composer, 3120)
            }
        }
        1 -> {
            val composer = composerArg as F0.o_2
            if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                composer.Q()
            } else {
                S_2.a(
                    h1.c_2.s(R.drawable.ic_arrow_back, composer, 0), "Back",
                    androidx.compose.foundation.layout.c_2.g(R0.m.a, 24f),
                    AppTheme.colors(composer).contentColor, composer, 432, 0
                )
            }
        }
        else -> {
            // Any index other than 0 or 1 lands here, so an unknown index draws the random button.
            val composer = composerArg as F0.o_2
            if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                composer.Q()
            } else {
                // Row node holding the icon followed by its text label
                val rowMeasurePolicy = b0_2.a(m0.i_2.a, R0.c_2.j, composer, 0)
                // Read before the node is begun, so it can be compared with composer.K() below.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifier = R0.m.a
                val materializedModifier = R0.a_2.c(composer, modifier)
                val nodeFactory = p1.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.j0()
                }
                F0.b_2.v(composer, p1.j_2.f, rowMeasurePolicy)
                F0.b_2.v(composer, p1.j_2.e, localMap)
                val setCompositeKeyHash = p1.j_2.g
                // The hash is written again whenever composer.O is set or composer.K() no longer
                // matches the value read above.
                if (composer.O || composer.K() != compositeKeyHash) {
                    g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                F0.b_2.v(composer, p1.j_2.d, materializedModifier)
                S_2.a(h1.c_2.s(R.drawable.ic_random, composer, 0), "Random", null, AppTheme.colors(composer).contentColor, composer, 48, 4)
                val label = ComposeTextUtils.getStringResource(R.string.random, composer)
                val labelColor = AppTheme.colors(composer).contentColor
                ComposeTextUtils.label(
                    label, androidx.compose.foundation.layout.a_2.m(modifier, 10f, 0.0f, 0.0f, 0.0f, 14), labelColor, 0L,
                    U5.b_2.p(16), composer, 196656, 24
                )
                // Called after the icon and label, pairing with composer.Z() above so that both
                // are emitted between the two calls.
                composer.p(true)
            }
        }
    }
    // Every branch returns Unit; the casts above throw ClassCastException if the arguments are not
    // of those types.
    return Unit
}
}
