/*
 * Draws one saved project's card in Compose. An outer box holds the project's bitmap, an overlaid
 * strip holds a row of color chips, and an optional selection icon can be added. Each nested
 * layout node is opened with composer.Z, inserted with the node factory or reused with j0, filled
 * in a fixed order, and closed with composer.p(true). Conditional parts are wrapped in composer.V
 * groups that are closed with composer.p(false). Tags come from colorData split on "|". When there
 * are more than four tags, only the chips from wb.l.B0(3, colorTags) are drawn, plus a "+N" badge
 * counting the rest.
 */
package app.projects

import com.mineto.wallpaper.R
import C0.R1_2
import app.savedata.SavedData
import app.ui.ProjectCardParts
import com.google.android.gms.internal.ads.g2_2
import m0.b0_2
import m0.t_2

/**
 * showSelectionIndicator decides whether the icon box is emitted at all, and isSelected only picks
 * which icon and description it shows.
 */
class ProjectCardContent(@JvmField val project: SavedData, @JvmField val showSelectionIndicator: Boolean, @JvmField val isSelected: Boolean): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val rectangleShape = Y0.k_2.a
        scope as t_2
        composer as F0.o_2
        val intValue = (changed as Number).toInt()
        val alignment = R0.c_2.a
        // When changed masked with 17 equals 16 and composer.A() returns true, composer.Q() skips
        // the whole card. Otherwise the node tree below is built.
        if ((intValue and 17) == 16 && composer.A()) {
            composer.Q()
        } else {
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val boxMeasurePolicy = m0.o_2.d(alignment, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val boxModifier = R0.a_2.c(composer, fillModifier)
            val nodeFactory = p1.j_2.b
            composer.Z()
            // composer.O chooses between creating a new node with nodeFactory and reusing the
            // current one with j0. Every nested box below repeats this choice.
            if (composer.O)
                composer.l(nodeFactory)
            else
                composer.j0()

            val setMeasurePolicy = p1.j_2.f
            // The measure policy, local map, key hash and modifier are written into the node in
            // this order, which is the same for every nested box below.
            F0.b_2.v(composer, setMeasurePolicy, boxMeasurePolicy)

            val setLocalMap = p1.j_2.e
            F0.b_2.v(composer, setLocalMap, localMap)

            val setCompositeKeyHash = p1.j_2.g
            // The key hash is written again only on insert or when it differs from the composer's
            // current one.
            if (composer.O || composer.K() != compositeKeyHash)
                g2_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)

            val setModifier = p1.j_2.d
            F0.b_2.v(composer, setModifier, boxModifier)

            // The bitmap is drawn first inside the outer box, so the strip and the selection icon
            // emitted after it are layered above it.
            ProjectCardParts.bitmapImage(project.filePath, fillModifier, n1.i_2.a, composer, 3504)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The strip is placed in the outer box with alignment R0.c_2.g, padded, clipped to
            // t0.e_2.a(50f) and given a fixed background color before its node is opened.
            var stripBackground = boxScope.a(R0.m.a, R0.c_2.g)
            stripBackground = androidx.compose.foundation.layout.a_2.m(stripBackground, 8.0f, 0.0f, 0.0f, 8.0f, 6)
            stripBackground = androidx.compose.foundation.a_2.b(a.a_2.f(stripBackground, t0.e_2.a(50f)), Y0.k_2.c(1476395007), rectangleShape)
            val stripMeasurePolicy = m0.o_2.d(alignment, false)
            val stripKeyHash = composer.P
            val stripLocalMap = composer.m()
            val stripModifier = R0.a_2.c(composer, stripBackground)
            composer.Z()
            if (composer.O)
                composer.l(nodeFactory)
            else
                composer.j0()

            F0.b_2.v(composer, setMeasurePolicy, stripMeasurePolicy)
            F0.b_2.v(composer, setLocalMap, stripLocalMap)
            if (composer.O || composer.K() != stripKeyHash)
                g2_2.r(stripKeyHash, composer, stripKeyHash, setCompositeKeyHash)

            F0.b_2.v(composer, setModifier, stripModifier)

            val tagsPadding = androidx.compose.foundation.layout.a_2.j(R0.m.a, 8.0f, 8.0f)
            // The tags row builds its measure policy with b0_2.a from m0.i_2.g(-8f) and R0.c_2.j,
            // unlike the boxes, which use m0.o_2.d.
            val tagsMeasurePolicy = b0_2.a(m0.i_2.g(-8f), R0.c_2.j, composer, 6)
            val tagsKeyHash = composer.P
            val tagsLocalMap = composer.m()
            val tagsModifier = R0.a_2.c(composer, tagsPadding)
            composer.Z()
            if (composer.O)
                composer.l(nodeFactory)
            else
                composer.j0()

            F0.b_2.v(composer, setMeasurePolicy, tagsMeasurePolicy)
            F0.b_2.v(composer, setLocalMap, tagsLocalMap)
            if (composer.O || composer.K() != tagsKeyHash)
                g2_2.r(tagsKeyHash, composer, tagsKeyHash, setCompositeKeyHash)

            F0.b_2.v(composer, setModifier, tagsModifier)
            // colorTags holds the pieces Ub.p_2.p0 produces from colorData with the "|" separator.
            // Only its size chooses the branch below.
            val colorTags = Ub.p_2.p0(project.colorData, arrayOf("|"), 0, 6)

            // For example, 4 tags draw four chips and no badge, while 6 tags draw the chips from
            // wb.l.B0(3, colorTags) and a "+3" badge.
            if (colorTags.size > 4) {
                // Each branch opens its group with its own key through composer.V and closes it
                // with composer.p(false) at the branch end.
                composer.V(-2087992838)
                composer.V(-344446376)

                // This loop sits in an inner group, opened just above and closed right after it,
                // so the badge node follows outside that group.
                for (colorHex in wb.l.B0(3, colorTags)) {
                    ProjectCardParts.colorChip(colorHex as String, composer, 0)
                }
                composer.p(false)

                // The badge counts every tag beyond the first three, so it always shows at least 2
                // in this branch.
                val tagCount = colorTags.size - 3

                val badgeBackground = androidx.compose.foundation.a_2.b(
                    a.a_2.f(
                        androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.b(R0.m.a, 24f), 24f, 0.0f, 2),
                        t0.e_2.a(50f)
                    ),
                    Y0.n_2.c,
                    rectangleShape
                )
                val badgeTextColor = Y0.n_2.e
                // badgeTextColor is used both in S5.g_2.d around the badge and as the color of the
                // "+N" text.
                val badgePadding = androidx.compose.foundation.layout.a_2.k(S5.g_2.d(badgeBackground, 2f, badgeTextColor, t0.e_2.a(50f)), 4f, 0.0f, 2)
                val badgeMeasurePolicy = m0.o_2.d(R0.c_2.e, false)
                val badgeKeyHash = composer.P
                val badgeLocalMap = composer.m()
                val badgeModifier = R0.a_2.c(composer, badgePadding)
                composer.Z()
                if (composer.O)
                    composer.l(nodeFactory)
                else
                    composer.j0()

                F0.b_2.v(composer, setMeasurePolicy, badgeMeasurePolicy)
                F0.b_2.v(composer, setLocalMap, badgeLocalMap)
                if (composer.O || composer.K() != badgeKeyHash)
                    g2_2.r(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash)

                F0.b_2.v(composer, setModifier, badgeModifier)
                R1_2.b("+$tagCount", null, badgeTextColor, U5.b_2.p(12), E1.t_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064,
                    0, 131026)

                // The first call closes the badge node and the second closes the branch group.
                composer.p(true)
                composer.p(false)
            } else {
                composer.V(-2086716568)

                colorTags.forEach { colorHex ->
                    ProjectCardParts.colorChip(colorHex as String, composer, 0)
                }

                composer.p(false)
            }

            // These close the tags row and then the strip box, in reverse of the order they were
            // opened.
            composer.p(true)
            composer.p(true)

            // This group is opened whether or not the indicator is shown and is closed just before
            // the outer box ends, so both cases keep the same group structure.
            composer.V(-1885301998)
            if (showSelectionIndicator) {
                val selectionPadding = androidx.compose.foundation.layout.a_2.i(boxScope.a(R0.m.a, R0.c_2.c), 8.0f)
                val selectionMeasurePolicy = m0.o_2.d(alignment, false)
                val selectionKeyHash = composer.P
                val selectionLocalMap = composer.m()
                val selectionModifier = R0.a_2.c(composer, selectionPadding)
                composer.Z()
                if (composer.O)
                    composer.l(nodeFactory)
                else
                    composer.j0()

                F0.b_2.v(composer, setMeasurePolicy, selectionMeasurePolicy)
                F0.b_2.v(composer, setLocalMap, selectionLocalMap)
                if (composer.O || composer.K() != selectionKeyHash)
                    g2_2.r(selectionKeyHash, composer, selectionKeyHash, setCompositeKeyHash)

                F0.b_2.v(composer, setModifier, selectionModifier)

                val icon = if (isSelected)
                    R.drawable.ic_check_selected
                else
                    R.drawable.ic_unselected

                // The content description follows isSelected too: "Selected" or "Not selected".
                U5.b_2.c(vc.a_2.t(icon, composer), if (isSelected) "Selected" else "Not selected",
                    androidx.compose.foundation.layout.c_2.g(R0.m.a, 24f), composer, 384)
                composer.p(true)
            }
            composer.p(false)

            // Closes the outer box opened at the start of the else branch.
            composer.p(true)
        }
        return Unit
    }
}
