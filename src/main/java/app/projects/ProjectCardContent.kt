package app.projects

import com.mineto.wallpaper.R
import C0.R1_2
import app.savedata.SavedData
import app.ui.ProjectCardParts
import com.google.android.gms.internal.ads.g2_2
import m0.b0_2
import m0.t_2

class ProjectCardContent(@JvmField val project: SavedData, @JvmField val showSelectionIndicator: Boolean, @JvmField val isSelected: Boolean): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any {
        val cardBackground = Y0.k_2.a
        scope as t_2
        p2 as F0.o_2
        val intValue = (p3 as Number).toInt()
        val alignment = R0.c_2.a
        // When the flags show nothing changed and skipping is allowed, the whole card is skipped.
        if ((intValue and 17) == 16 && p2.A()) {
            p2.Q()
        } else {
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val boxMeasurePolicy = m0.o_2.d(alignment, false)
            val persistentCompositionLocalMap = p2.P
            val density = p2.m()
            val boxContent = R0.a_2.c(p2, fillModifier)
            val composer = p1.j_2.b
            p2.Z()
            // A node is created only when the composer is inserting; otherwise the node from the
            // previous composition is reused.
            if (p2.O)
                p2.l(composer)
            else
                p2.j0()

            val updateComposerMetadata = p1.j_2.f
            // The measure policy, density, local map and modifier are written into the node in
            // this order, which is the same for every nested box below.
            F0.b_2.v(p2, updateComposerMetadata, boxMeasurePolicy)

            val updateComposerMetadataReference = p1.j_2.e
            F0.b_2.v(p2, updateComposerMetadataReference, density)

            val updateComposerMetadataPersistentCompositionLocalMap = p1.j_2.g
            // The local map is written again only on insert or when it differs from the composer's
            // current map.
            if (p2.O || p2.K() != persistentCompositionLocalMap)
                g2_2.r(persistentCompositionLocalMap, p2, persistentCompositionLocalMap, updateComposerMetadataPersistentCompositionLocalMap)

            val updateComposerMetadataContent = p1.j_2.d
            F0.b_2.v(p2, updateComposerMetadataContent, boxContent)

            // The image fills the card and lies under the overlays that follow.
            ProjectCardParts.bitmapImage(project.filePath, fillModifier, n1.i_2.a, p2, 3504)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            var columnModifier = boxScope.a(R0.m.a, R0.c_2.g)
            columnModifier = androidx.compose.foundation.layout.a_2.m(columnModifier, 8.0f, 0.0f, 0.0f, 8.0f, 6)
            // The tag strip is clipped to a 50 percent rounded shape and drawn on a
            // semi-transparent white background.
            columnModifier = androidx.compose.foundation.a_2.b(a.a_2.f(columnModifier, t0.e_2.a(50f)), Y0.k_2.c(1476395007), cardBackground)
            val rowMeasurePolicy = m0.o_2.d(alignment, false)
            val rowContent = p2.P
            val rowDensity = p2.m()
            val rowModifierContent = R0.a_2.c(p2, columnModifier)
            p2.Z()
            if (p2.O)
                p2.l(composer)
            else
                p2.j0()

            F0.b_2.v(p2, updateComposerMetadata, rowMeasurePolicy)
            F0.b_2.v(p2, updateComposerMetadataReference, rowDensity)
            if (p2.O || p2.K() != rowContent)
                g2_2.r(rowContent, p2, rowContent, updateComposerMetadataPersistentCompositionLocalMap)

            F0.b_2.v(p2, updateComposerMetadataContent, rowModifierContent)

            val tagsAlignment = androidx.compose.foundation.layout.a_2.j(R0.m.a, 8.0f, 8.0f)
            // A negative spacing of -8 makes the chips overlap each other.
            val tagsMeasurePolicy = b0_2.a(m0.i_2.g(-8f), R0.c_2.j, p2, 6)
            val tagsKeyHash = p2.P
            val tagsLocalMap = p2.m()
            val tagsContent = R0.a_2.c(p2, tagsAlignment)
            p2.Z()
            if (p2.O)
                p2.l(composer)
            else
                p2.j0()

            F0.b_2.v(p2, updateComposerMetadata, tagsMeasurePolicy)
            F0.b_2.v(p2, updateComposerMetadataReference, tagsLocalMap)
            if (p2.O || p2.K() != tagsKeyHash)
                g2_2.r(tagsKeyHash, p2, tagsKeyHash, updateComposerMetadataPersistentCompositionLocalMap)

            F0.b_2.v(p2, updateComposerMetadataContent, tagsContent)
            // The color data is split on "|"; an empty string yields one empty tag, and every tag
            // is then drawn as a chip.
            val colorTags = Ub.p_2.p0(project.colorData, arrayOf("|"), 0, 6)

            // For more than four tags, three chips are shown and then a "+N" badge; for example, 7
            // tags show 3 chips and "+4".
            if (colorTags.size > 4) {
                p2.V(-2087992838)
                p2.V(-344446376)

                for (colorHex in wb.l.B0(3, colorTags)) {
                    ProjectCardParts.colorChip(colorHex as String, p2, 0)
                }
                // Every V group opened here must be closed by a matching p(false), or the
                // composer's group stack goes out of step.
                p2.p(false)

                val tagCount = colorTags.size - 3

                val badgeModifier = androidx.compose.foundation.a_2.b(
                    a.a_2.f(
                        androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.b(R0.m.a, 24f), 24f, 0.0f, 2),
                        t0.e_2.a(50f)
                    ),
                    Y0.n_2.c,
                    cardBackground
                )
                val badgeTextColor = Y0.n_2.e
                // The badge is 24 by 24 with a 2-wide border, both clipped to a circle.
                val badgePadding = androidx.compose.foundation.layout.a_2.k(S5.g_2.d(badgeModifier, 2f, badgeTextColor, t0.e_2.a(50f)), 4f, 0.0f, 2)
                val badgeMeasurePolicy = m0.o_2.d(R0.c_2.e, false)
                val badgeKeyHash = p2.P
                val badgeLocalMap = p2.m()
                val badgeContent = R0.a_2.c(p2, badgePadding)
                p2.Z()
                if (p2.O)
                    p2.l(composer)
                else
                    p2.j0()

                F0.b_2.v(p2, updateComposerMetadata, badgeMeasurePolicy)
                F0.b_2.v(p2, updateComposerMetadataReference, badgeLocalMap)
                if (p2.O || p2.K() != badgeKeyHash)
                    g2_2.r(badgeKeyHash, p2, badgeKeyHash, updateComposerMetadataPersistentCompositionLocalMap)

                F0.b_2.v(p2, updateComposerMetadataContent, badgeContent)
                R1_2.b("+$tagCount", null, badgeTextColor, U5.b_2.p(12), E1.t_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 200064,
                    0, 131026)

                // p(true) closes the badge node and p(false) closes the group opened for the
                // long-tag branch.
                p2.p(true)
                p2.p(false)
            } else {
                // With four tags or fewer, every tag is drawn as a chip and no badge appears.
                p2.V(-2086716568)

                colorTags.forEach { colorHex ->
                    ProjectCardParts.colorChip(colorHex as String, p2, 0)
                }

                p2.p(false)
            }

            // These two closes end the tag row and the strip box, matching the two nodes opened
            // above.
            p2.p(true)
            p2.p(true)

            p2.V(-1885301998)
            // The indicator is drawn only in selection mode; its icon and content description
            // follow isSelected.
            if (showSelectionIndicator) {
                val selectionAlignment = androidx.compose.foundation.layout.a_2.i(boxScope.a(R0.m.a, R0.c_2.c), 8.0f)
                val selectionMeasurePolicy = m0.o_2.d(alignment, false)
                val selectionKeyHash = p2.P
                val selectionLocalMap = p2.m()
                val selectionContent = R0.a_2.c(p2, selectionAlignment)
                p2.Z()
                if (p2.O)
                    p2.l(composer)
                else
                    p2.j0()

                F0.b_2.v(p2, updateComposerMetadata, selectionMeasurePolicy)
                F0.b_2.v(p2, updateComposerMetadataReference, selectionLocalMap)
                if (p2.O || p2.K() != selectionKeyHash)
                    g2_2.r(selectionKeyHash, p2, selectionKeyHash, updateComposerMetadataPersistentCompositionLocalMap)

                F0.b_2.v(p2, updateComposerMetadataContent, selectionContent)

                val icon = if (isSelected)
                    R.drawable.ic_check_selected
                else
                    R.drawable.ic_unselected

                U5.b_2.c(vc.a_2.t(icon, p2), if (isSelected) "Selected" else "Not selected",
                    androidx.compose.foundation.layout.c_2.g(R0.m.a, 24f), p2, 384)
                p2.p(true)
            }
            // This p(false) always closes the V group opened just above, whether or not the
            // indicator was drawn.
            p2.p(false)

            // The final close ends the outer box node.
            p2.p(true)
        }
        return Unit
    }
}
