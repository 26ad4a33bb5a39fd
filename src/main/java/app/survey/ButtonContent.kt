/*
 * Supplies two fixed composable bodies behind one three-argument function, picked by kind. Kind 0
 * lays out a row holding the ic_watch_ad icon, a spacer and the watch_ad string. Any other kind
 * shows the text "Show Watch Ad Bottom Sheet". Both read the composer from the second argument and
 * the change flags from the third, ignore the first, and return Unit. The companion keeps one
 * shared instance per kind.
 */
package app.survey

import com.mineto.wallpaper.R
import C0.R1_2
import F0.n0_2
import app.compose.AppText
import com.google.android.gms.internal.ads.g2_2
import m0.b0_2
import m0.c0_2

class ButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg2 as F0.o_2
                val changed = (arg3 as Number).toInt()
                // With changed = 0x10 the mask gives 16, and if composer.A() is true only
                // composer.Q() runs. With changed = 0x11 the mask gives 17, so the row is emitted
                // whatever composer.A() returns.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val verticalAlignment = R0.c_2.k
                    val rowPolicy: c0_2 = b0_2.a(m0.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals: n0_2 = composer.m()
                    val modifier = R0.m.a
                    val materialized = R0.a_2.c(composer, modifier)
                    val nodeFactory = p1.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    F0.b_2.v(composer, p1.j_2.f, rowPolicy)
                    F0.b_2.v(composer, p1.j_2.e, locals)
                    val setKeyHash = p1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        g2_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.v(composer, p1.j_2.d, materialized)
                    // The icon gets the content description "Ad Icon" and the 24f size, and the 8f
                    // call after it keeps it apart from the label.
                    U5.b_2.b(
                        h1.c_2.s(R.drawable.ic_watch_ad, composer, 0), "Ad Icon",
                        androidx.compose.foundation.layout.c_2.g(modifier, 24f), null, null, 0.0f, composer, 432, 120
                    )
                    m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.j(modifier, 8f))
                    AppText.text(AppText.string(R.string.watch_ad, composer), null, Y0.n_2.b, 0L, 0L, composer, 384, 58)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = arg2 as F0.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    R1_2.b("Show Watch Ad Bottom Sheet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }

    /**
     * BUTTON_CONTENT and WATCH_AD_CONTENT are the only instances created here. Neither holds state
     * besides kind, so one instance can serve every call.
     */
    companion object {
        @JvmField
        val BUTTON_CONTENT = ButtonContent(0)

        @JvmField
        val WATCH_AD_CONTENT = ButtonContent(1)
    }
}
