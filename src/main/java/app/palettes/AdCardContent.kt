/*
 * Draws one of two pieces of Compose content, picked by `mode`. Mode 0 draws a padded box that
 * holds a row of equal-width color swatches, with a corner badge that reads "Watch Ad" or "Pro".
 * Any other mode draws either a small `g1_2.a` element while loading, or an optional icon followed
 * by a text label derived from `renderCount`. The public `invoke` casts its three untyped
 * arguments and passes them to the matching private overload. Each layout node is emitted with the
 * same sequence: capture `P`, `m()` and the modifier, call `Z()`, then `l(constructor)` or `j0()`,
 * then store the node's values through `F0.b_2.v`. Every `V(...)` and `Z()` is later matched by a
 * closing `p(...)` call, in reverse order.
 */
package app.palettes

import com.mineto.wallpaper.R
import C0.R1_2
import C0.S_2
import C0.g1_2

import F0.n0_2

import androidx.compose.foundation.layout.LayoutWeightElement

import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.measurement.u1_2

import m0.b0_2
import m0.c0_2
import m0.d0_2

import n1.H_2

/**
 * Only the two secondary constructors can build this class. They tie `mode` to the runtime type of
 * `payload`: mode 0 stores a `List<Int>` and mode 1 stores an `Int?`. Each private `invoke` casts
 * `payload` back to the type its mode expects, so a mismatched payload would throw
 * `ClassCastException` there.
 */
class AdCardContent private constructor(
    val mode: Int,
    val loading: Boolean,
    val payload: Any?,
    val renderCount: Int

) : kotlin.jvm.functions.Function3<Any, Any, Any, Unit> {

    /**
     * Mode 0. Each entry of `renderAdIcons` becomes one swatch in the card's row, in list order.
     * `renderCount` later picks the badge text.
     */
    constructor(loading: Boolean, renderCount: Int, renderAdIcons: List<Int>): this(
        mode = 0,
        loading = loading,
        payload = renderAdIcons,
        renderCount = renderCount) {
    }

    /**
     * Mode 1. A null `renderIconRes` draws only the label, with no icon in front of it.
     */
    constructor(loading: Boolean, renderIconRes: Int?, renderCount: Int): this(
        mode = 1,
        loading = loading,
        payload = renderIconRes,
        renderCount = renderCount) {
    }

    /**
     * Mode 0 casts `scope` to `m0.t_2` and draws the swatch card. Every other mode value casts
     * `scope` to `d0_2`. `changed` must be a boxed `Int` in both cases, or the cast fails.
     */
    override fun invoke(scope: Any, composer: Any, changed: Any) {
        when (mode) {
            0 -> invoke(
                scope as m0.t_2,
                composer as F0.o_2,
                changed as Int
            )
            else -> invoke(
                scope as d0_2,
                composer as F0.o_2,
                changed as Int
            )
        }
    }

    private fun invoke(
        scope: d0_2,
        composer: F0.o_2,
        changed: Int
    ) {
        // The skip check needs bit 0 of `changed` clear and bit 4 set, and then also asks
        // `composer.A()`. For example, `changed = 16` gives `16 & 17 = 16`, so skipping is
        // possible. `changed = 17` gives 17, so the content is always redrawn.
        if (((changed and 17) == 16) && composer.A()) {
            composer.Q()
            return
        } else {
            val loading: Boolean = loading
            val modifier = R0.m.a
            // While loading, only the `g1_2.a` element sized with 24f is drawn. The icon and label
            // are left out, and `renderCount` is not read.
            if (loading) {
                composer.V(1153161748)
                g1_2.a(
                    androidx.compose.foundation.layout.c_2.g(
                        modifier,
                        24f
                    ), Y0.n_2.e,
                    2f,
                    0L,
                    0,
                    composer,
                    438,
                    24
                )
                composer.p(false)
            } else {
                // Two groups are opened here. The inner `V(37205364)` is closed right after the
                // optional icon. The outer `V(1153359900)` is closed after the label, so both
                // branches leave the composer balanced.
                composer.V(1153359900)
                composer.V(37205364)
                // When the payload is null, no icon is drawn, but the inner group is still closed.
                // This keeps the open and close calls paired whether or not an icon exists.
                val renderIconRes: Int? = payload as Int?
                if (renderIconRes != null) {
                    S_2.a(
                        h1.c_2.s(
                            renderIconRes,
                            composer,
                            0
                        ), "Generate",
                        null,
                        Y0.n_2.e,
                        composer,
                        3120,
                        4
                    )
                }
                composer.p(false)
                // The label text depends only on `renderCount` and is produced by `u7.a_2.q`
                // during composition.
                val label: String =
                    u7.a_2.q(
                        renderCount,
                        composer
                    )
                val labelModifier = androidx.compose.foundation.layout.a_2.m(
                    modifier, 10f, 0f,
                    0f, 0f, 14
                )
                val labelColor: Long = Y0.n_2.e
                u7.a_2.c(
                    label,
                    labelModifier, labelColor, 0L, U5.b_2.p(16), composer,
                    197040, 24
                )
                composer.p(false)
            }
        }
    }

    /**
     * Mode 0 body. It emits three nodes nested in this order: the outer box, the swatch row inside
     * it, and the optional badge box with its content row on top of that.
     */
    private fun invoke(
        scope: m0.t_2,
        composer: F0.o_2,
        changed: Int
    ) {
        val rectangleShape = Y0.k_2.a
        val verticalAlignment = R0.c_2.k
        val badgeAlignment = R0.c_2.c
        val contentAlignment = R0.c_2.a
        if (((changed and 17) == 16) && composer.A()) {
            composer.Q()
            return
        }
        // 5f serves two purposes. It is the inset of the whole card, and it is also the second
        // value in both badge shapes built with `t0.e_2.b`.
        val padding = 5f
        val modifier = R0.m.a
        val cardModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding)
        // This is an unchecked cast. An element that is not an `Int` would fail only when it is
        // read inside the loop.
        val renderAdIcons: List<Int> = payload as List<Int>

        // Box holding the swatch row and the corner badge
        val boxPolicy: H_2 = m0.o_2.d(contentAlignment, false)
        // The key hash `P`, the locals from `m()` and the modifier are all captured before `Z()`.
        // The `O` flag then decides between `l(constructor)` and `j0()`. The measure policy,
        // locals and modifier are written through `F0.b_2.v` in that fixed order. The row and both
        // badge nodes below repeat this sequence.
        val boxKeyHash: Int = composer.P
        val boxLocals: n0_2 = composer.m()
        val boxModifier = R0.a_2.c(composer, cardModifier)
        val constructor = p1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = p1.j_2.f
        F0.b_2.v(composer, setMeasurePolicy, boxPolicy)
        val setLocals = p1.j_2.e
        F0.b_2.v(composer, setLocals, boxLocals)
        val setKeyHash = p1.j_2.g
        // The key hash is written only when `O` is true or `K()` differs from the captured `P`. An
        // unchanged hash is not stored again.
        if (composer.O || composer.K() != boxKeyHash) {
            g2_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = p1.j_2.d
        F0.b_2.v(composer, setModifier, boxModifier)

        // Row of equally weighted color swatches
        val rowClip = a.a_2.f(androidx.compose.foundation.layout.c_2.a, t0.e_2.a(6f))
        val rowPolicy: c0_2 = b0_2.a(m0.i_2.f, R0.c_2.j, composer, 6)
        val rowKeyHash: Int = composer.P
        val rowLocals: n0_2 = composer.m()
        val rowModifier = R0.a_2.c(composer, rowClip)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        F0.b_2.v(composer, setMeasurePolicy, rowPolicy)
        F0.b_2.v(composer, setLocals, rowLocals)
        if (composer.O || composer.K() != rowKeyHash) {
            g2_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        F0.b_2.v(composer, setModifier, rowModifier)
        composer.V(-2011323790)
        // Every swatch gets the same weight of 1.0f and the 57f value. The row width is therefore
        // split evenly: with 4 colors, each swatch takes a quarter. An empty list still emits the
        // row node, just with no children.
        for (colorValue in renderAdIcons) {
            if (!(1.0f > 0.0)) {
                n0.a_2.a("invalid weight; must be greater than zero")
            }
            m0.o_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.b(LayoutWeightElement(1.0f, true), 57f),
                    Y0.k_2.c(colorValue), rectangleShape
                ), composer, 0
            )
        }
        // `p(false)` closes the loop's `V(-2011323790)` group, and `p(true)` closes the row node.
        composer.p(false)
        composer.p(true)
        composer.V(-227814376)
        // For example, a `renderCount` of 0, 1 or 2 shows the watch-ad prompt, while 3 or more
        // shows "Pro". While loading, no badge is drawn, but the `V(-227814376)` group is still
        // opened and closed.
        if (!loading) {
            val count: Int = renderCount
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Corner badge: watch-ad prompt while the count is below 3, otherwise the Pro label
            if (count < 3) {
                composer.V(1527876581)
                // The badge is aligned with `R0.c_2.c` inside the outer box, on top of the swatch
                // row emitted before it.
                val alignedModifier = boxScope.a(modifier, badgeAlignment)
                val cornerRadius = 16f
                // The same `t0.e_2.b(0.0f, padding, cornerRadius, 5)` shape is built twice: once
                // for `a.a_2.f` and once for `S5.g_2.d`. The two therefore share identical corner
                // values. `Y0.k_2.c(2063597567)` supplies the badge fill.
                val badgeBorder = S5.g_2.d(
                    androidx.compose.foundation.a_2.b(
                        a.a_2.f(alignedModifier, t0.e_2.b(0.0f, padding, cornerRadius, 5)),
                        Y0.k_2.c(2063597567), rectangleShape
                    ), 1f, Y0.n_2.e,
                    t0.e_2.b(0.0f, padding, cornerRadius, 5)
                )
                val badgePolicy: H_2 = m0.o_2.d(contentAlignment, false)
                val badgeKeyHash: Int = composer.P
                val badgeLocals: n0_2 = composer.m()
                val badgeModifier = R0.a_2.c(composer, badgeBorder)
                val badgeConstructor = p1.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(badgeConstructor)
                } else {
                    composer.j0()
                }
                val badgeSetMeasurePolicy = p1.j_2.f
                F0.b_2.v(composer, badgeSetMeasurePolicy, badgePolicy)
                val badgeSetLocals = p1.j_2.e
                F0.b_2.v(composer, badgeSetLocals, badgeLocals)
                val badgeSetKeyHash = p1.j_2.g
                if (composer.O || composer.K() != badgeKeyHash) {
                    g2_2.r(badgeKeyHash, composer, badgeKeyHash, badgeSetKeyHash)
                }
                val badgeSetModifier = p1.j_2.d
                F0.b_2.v(composer, badgeSetModifier, badgeModifier)
                // 4f is used twice: as the second padding value of the content row, and as the
                // width of the spacer between the icon and the text.
                val spacing = 4f
                val contentPadding = androidx.compose.foundation.layout.a_2.j(modifier, 8f, spacing)
                val contentPolicy: c0_2 = b0_2.a(m0.i_2.a, verticalAlignment, composer, 48)
                val contentKeyHash: Int = composer.P
                val contentLocals: n0_2 = composer.m()
                val contentModifier = R0.a_2.c(composer, contentPadding)
                composer.Z()
                if (composer.O) {
                    composer.l(badgeConstructor)
                } else {
                    composer.j0()
                }
                F0.b_2.v(composer, badgeSetMeasurePolicy, contentPolicy)
                F0.b_2.v(composer, badgeSetLocals, contentLocals)
                if (composer.O || composer.K() != contentKeyHash) {
                    g2_2.r(contentKeyHash, composer, contentKeyHash, badgeSetKeyHash)
                }
                F0.b_2.v(composer, badgeSetModifier, contentModifier)
                val playIcon = h1.c_2.s(R.drawable.ic_watch_ad, composer, 0)
                val textColor: Long = Y0.n_2.b
                S_2.a(playIcon, "Play", androidx.compose.foundation.layout.c_2.g(modifier, 12f), textColor, composer, 3504, 0)
                m0.b_2.c(composer, androidx.compose.foundation.layout.c_2.j(modifier, spacing))
                val fontFamily = com.bumptech.glide.c_2.a(u1_2.b(R.font.app_font_bold, null, 14))
                val fontWeight = E1.t_2.h
                R1_2.b(
                    "Watch Ad", null, textColor, U5.b_2.p(14), fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 200070, 0, 130962
                )
                // These close the content row, then the badge box, then the `V(1527876581)` branch
                // group, in that order.
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else {
                // This branch has the same node structure as the prompt branch, but its content
                // row holds only the "Pro" text, with no icon and no spacer.
                composer.V(1529690143)
                val alignedModifier = boxScope.a(modifier, badgeAlignment)
                val cornerRadius = 16f
                val badgeBorder = S5.g_2.d(
                    androidx.compose.foundation.a_2.b(
                        a.a_2.f(alignedModifier, t0.e_2.b(0.0f, padding, cornerRadius, 5)),
                        Y0.k_2.c(2063597567), rectangleShape
                    ), 1f, Y0.n_2.e,
                    t0.e_2.b(0.0f, padding, cornerRadius, 5)
                )
                val badgePolicy: H_2 = m0.o_2.d(contentAlignment, false)
                val badgeKeyHash: Int = composer.P
                val badgeLocals: n0_2 = composer.m()
                val badgeModifier = R0.a_2.c(composer, badgeBorder)
                val badgeConstructor = p1.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(badgeConstructor)
                } else {
                    composer.j0()
                }
                val badgeSetMeasurePolicy = p1.j_2.f
                F0.b_2.v(composer, badgeSetMeasurePolicy, badgePolicy)
                val badgeSetLocals = p1.j_2.e
                F0.b_2.v(composer, badgeSetLocals, badgeLocals)
                val badgeSetKeyHash = p1.j_2.g
                if (composer.O || composer.K() != badgeKeyHash) {
                    g2_2.r(badgeKeyHash, composer, badgeKeyHash, badgeSetKeyHash)
                }
                val badgeSetModifier = p1.j_2.d
                F0.b_2.v(composer, badgeSetModifier, badgeModifier)
                val contentPadding = androidx.compose.foundation.layout.a_2.j(modifier, 8f, 4f)
                val contentPolicy: c0_2 = b0_2.a(m0.i_2.a, verticalAlignment, composer, 48)
                val contentKeyHash: Int = composer.P
                val contentLocals: n0_2 = composer.m()
                val contentModifier = R0.a_2.c(composer, contentPadding)
                composer.Z()
                if (composer.O) {
                    composer.l(badgeConstructor)
                } else {
                    composer.j0()
                }
                F0.b_2.v(composer, badgeSetMeasurePolicy, contentPolicy)
                F0.b_2.v(composer, badgeSetLocals, contentLocals)
                if (composer.O || composer.K() != contentKeyHash) {
                    g2_2.r(contentKeyHash, composer, contentKeyHash, badgeSetKeyHash)
                }
                F0.b_2.v(composer, badgeSetModifier, contentModifier)
                val textColor: Long = Y0.n_2.b
                val fontFamily = com.bumptech.glide.c_2.a(u1_2.b(R.font.app_font_bold, null, 14))
                val fontWeight = E1.t_2.h
                R1_2.b(
                    "Pro", null, textColor, U5.b_2.p(14), fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 200070, 0, 130962
                )
                composer.p(true)
                composer.p(true)
                composer.p(false)
            }
        }
        // `p(false)` closes the `V(-227814376)` group, and `p(true)` closes the outer box opened
        // at the start of this body.
        composer.p(false)
        composer.p(true)
    }
}
