/*
 * Builds three kinds of content behind one three-argument function, picked by kind. Kind 0 wraps a
 * SurveyComposable built from two callbacks in AppTheme, and kind 1 lays out a palette card. Every
 * other kind, including the 2 set by the secondary constructor, takes a modifier as its first
 * argument and returns it extended with a click handler. payload and extra carry each kind's data
 * and are cast on every call, so a value of the wrong type raises ClassCastException.
 */
package app.survey

import C0.R1_2
import F0.n0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.common.CallbackLambda
import app.model.Palette
import app.theme.AppTheme
import com.google.android.gms.internal.ads.g2_2
import m0.b0_2
import m0.c0_2

class ColumnBodyContent(
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 2, so calls fall through to the else branch, with onClick stored as payload
     * and interactionSource as extra.
     */
    constructor(interactionSource: k0.j_2, onClick: Function0<*>) : this(2, onClick, interactionSource)

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            // Themed bottom sheet content
            0 -> {
                val composer = arg2 as F0.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    AppTheme.wrap(
                        N0.k_2.d(
                            1272486019,
                            SurveyComposable(
                                payload as Function0<Unit>,
                                extra as Function0<Unit>,
                                0
                            ),
                            composer
                        ),
                        composer,
                        6
                    )
                }
                return Unit
            }

            // Card with a row of color swatches and the palette name below
            1 -> {
                val composer = arg2 as F0.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val horizontalAlignment = R0.c_2.n
                    val palette = payload as Palette
                    val colors = extra as List<Y0.n_2>
                    // The column is set up first, then a box whose modifier comes from
                    // a_2.i(modifier, 5f), then the row of swatches inside the box. Each node
                    // repeats the same steps: it reads composer.P and composer.m() before building
                    // its modifier, and it reuses nodeFactory and the p1.j_2 setters.
                    val columnPolicy: m0.s_2 = m0.r_2.a(m0.i_2.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals: n0_2 = composer.m()
                    val modifier = R0.m.a
                    val columnModifier = R0.a_2.c(composer, modifier)
                    val nodeFactory = p1.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = p1.j_2.f
                    F0.b_2.v(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = p1.j_2.e
                    F0.b_2.v(composer, setLocals, columnLocals)
                    val setKeyHash = p1.j_2.g
                    // The key hash is written only when composer.O is true or composer.K() no
                    // longer equals the value read before the node, so an unchanged node skips
                    // this write.
                    if (composer.O || composer.K() != columnKeyHash) {
                        g2_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    F0.b_2.v(composer, setModifier, columnModifier)

                    val boxModifier = androidx.compose.foundation.layout.a_2.i(modifier, 5f)
                    val boxPolicy = m0.o_2.d(R0.c_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals: n0_2 = composer.m()
                    val boxMaterialized = R0.a_2.c(composer, boxModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    F0.b_2.v(composer, setMeasurePolicy, boxPolicy)
                    F0.b_2.v(composer, setLocals, boxLocals)
                    if (composer.O || composer.K() != boxKeyHash) {
                        g2_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    F0.b_2.v(composer, setModifier, boxMaterialized)

                    val rowBase = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a)
                    // cornerRadius feeds both the shape given to the row's modifier and the last
                    // c_2.b call after the name, so changing it changes both.
                    val cornerRadius = 12f
                    val rowModifier = a.a_2.f(rowBase, t0.e_2.a(cornerRadius))
                    val rowPolicy: c0_2 = b0_2.a(m0.i_2.a, R0.c_2.j, composer, 0)
                    val rowKeyHash = composer.P
                    val rowLocals: n0_2 = composer.m()
                    val rowMaterialized = R0.a_2.c(composer, rowModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    F0.b_2.v(composer, setMeasurePolicy, rowPolicy)
                    F0.b_2.v(composer, setLocals, rowLocals)
                    if (composer.O || composer.K() != rowKeyHash) {
                        g2_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    F0.b_2.v(composer, setModifier, rowMaterialized)
                    composer.V(142925115)
                    // Each color gets a weight of 1.0f with fill on, so the row's width is split
                    // equally: four colors take a quarter each. An empty list leaves the row with
                    // no children.
                    for (color in colors) {
                        val value = color.a
                        if (!(1.0f > 0.0)) {
                            n0.a_2.a("invalid weight; must be greater than zero")
                        }
                        m0.o_2.a(
                            androidx.compose.foundation.a_2.b(
                                LayoutWeightElement(1.0f, true).c(androidx.compose.foundation.layout.c_2.b),
                                value,
                                Y0.k_2.a
                            ),
                            composer,
                            0
                        )
                    }
                    // By count, this p(false) matches V(142925115) before the loop and the two
                    // p(true) calls match the row and box nodes. The spacer and name that follow
                    // therefore go into the column, which the last p(true) matches.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifier, 3f))
                    val name = palette.name
                    val style = C0.U_2.a(composer).k
                    val fontWeight = E1.t_2.f
                    // palette.name is passed with the theme's text color, the E1.t_2.f weight and
                    // the style from C0.U_2.a(composer).k. It sits between a 3f spacer call above
                    // and a cornerRadius one below.
                    R1_2.b(
                        name, null, AppTheme.colors(composer).textColor, 0L, fontWeight, null, 0L, L1.k_2(3), 0L, 0,
                        false, 1, 0, style, composer, 196608, 3072, 56794
                    )
                    m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.b(modifier, cornerRadius))
                    composer.p(true)
                }
                return Unit
            }

            // Clickable modifier with a remembered click callback
            else -> {
                val modifier = arg1 as R0.p_2
                val composer = arg2 as F0.o_2
                composer.V(370839956)
                val interactionSource = extra as k0.j_2
                composer.V(1514740435)
                val onClick = payload as Function0<Unit>
                val onClickChanged = composer.g(onClick)
                var remembered = composer.K()
                // A new CallbackLambda is built and stored with g0 only when onClickChanged is
                // true or composer.K() returns F0.k_2.a. Otherwise the stored instance is reused,
                // so an unchanged onClick hands the same handler object to the click modifier on
                // every call.
                if (onClickChanged || remembered == F0.k_2.a) {
                    remembered = CallbackLambda(onClick)
                    composer.g0(remembered)
                }
                val clickHandler = remembered as Function0<Unit>
                composer.p(false)
                // The result is the incoming modifier joined with the a_2.e modifier built from
                // interactionSource and clickHandler. This branch returns that modifier, not Unit.
                val clickableModifier = modifier.c(
                    androidx.compose.foundation.a_2.e(R0.m.a, interactionSource, null, false, null, clickHandler, 28)
                )
                composer.p(false)
                return clickableModifier
            }
        }
    }
}
