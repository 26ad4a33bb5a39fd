/*
 * Lays out the onboarding survey screen inside the given padding: a column holding a Skip row, the
 * question title, a spaced grid of options and a Continue button, with fixed spacers between them.
 * Each layout node is emitted in the same order: open the node, create or reuse it, set its
 * measure policy, locals, key hash and modifier, add its children, then close it with p(true). The
 * grid content and the Continue action are cached in composer slots. Each is rebuilt only when one
 * of the inputs it is keyed on changes.
 */
package app.ui

import com.mineto.wallpaper.R
import app.work2.WorkTaskAction
import app.textui.ComposeTextUtils
import app.ui.content.GridContentLambda
import app.widgets.Buttons
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.google.android.gms.internal.ads.g2_2
import F0.o_2 as Composer
import F0.X0_2 as ComposeState
import m0.W_2 as PaddingValues
import kotlin.jvm.functions.Function3

/**
 * The onboarding survey screen: Skip, the question, one row per option ([otherOption] is the one
 * that takes [customText]) and Continue, which posts the [selected] answer through [viewModel].
 */
class WelcomeContent(
    val options: List<Int>,
    val otherOption: String,
    val selected: ComposeState<String?>,
    val viewModel: StatusViewModel,
    val customText: ComposeState<String>,
    val onSkip: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When bits 1-2 of changed are both zero, the composer is asked about paddingValues and 4
        // (changed) or 2 (unchanged) is merged in; otherwise changed is used as given.
        val flags = if ((changed and 6) == 0) {
            changed or (if (composer.g(paddingValues)) 4 else 2)
        } else {
            changed
        }

        // Example: changed 16 with unchanged padding gives flags 18, and 18 and 19 is 18, so the
        // body is skipped if composer.A() also agrees. Changed 0 gives flags 2 or 4, which never
        // skips.
        val shouldSkip = (flags and 19) == 18

        if (shouldSkip && composer.A()) {
            composer.Q()
        } else {
            val backgroundColor = f6.e_2.e(R.color.window_background, composer)

            val backgroundModifier = androidx.compose.foundation.a_2.b(c_2.c, backgroundColor, Y0.k_2.a)
            // The order of modifiers matters: the background is applied first, so it fills the
            // area that the padding and the 24-unit horizontal inset are then taken from.
            val adjustedModifier = a_2.h(backgroundModifier, paddingValues)
            // horizontalPadding is reused later as the height of the spacer above Continue.
            val horizontalPadding = 24f
            val surfaceModifier = a_2.k(adjustedModifier, horizontalPadding, 0.0f, 2)
            val centerAlignment = R0.c_2.n
            val columnPolicy = m0.r_2.a(m0.i_2.c, centerAlignment, composer, 48)

            // Outer column node
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = R0.a_2.c(composer, surfaceModifier)

            val nodeFactory = p1.j_2.b

            composer.Z()
            // composer.O marks insertion: only then is a new node built from nodeFactory;
            // otherwise j0 reuses the existing one.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }

            val setMeasurePolicy = p1.j_2.f
            F0.b_2.v(composer, setMeasurePolicy, columnPolicy)

            val setLocals = p1.j_2.e
            F0.b_2.v(composer, setLocals, locals)

            val setKeyHash = p1.j_2.g
            // The key hash is written only on insertion or when the remembered slot value differs
            // from keyHash.
            if (composer.O || composer.K() != keyHash) {
                g2_2.r(keyHash, composer, keyHash, setKeyHash)
            }

            val setModifier = p1.j_2.d
            F0.b_2.v(composer, setModifier, materialized)

            val sectionSpacing = 32f
            val spacerBase = R0.m.a
            m0.b_2.c(composer, c_2.b(spacerBase, sectionSpacing))

            // Top row holding the skip button
            val fillWidth = c_2.a
            val topRowAlignment = R0.c_2.j
            val rowPolicy = m0.b0_2.a(m0.i_2.b, topRowAlignment, composer, 6)

            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = R0.a_2.c(composer, fillWidth)

            // The row repeats the column's node sequence with its own policy, locals and key hash,
            // but shares nodeFactory and the setters defined for the column.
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

            val buttonModifier = a_2.i(c_2.b(c_2.j(spacerBase, 90f), 40f), 0f)
            Buttons.button(
                onSkip, "Skip", buttonModifier, R.color.body_text, R.color.skip_border, null, false, null, null, false,
                composer, 432, 992
            )
            // This closes the row node, so the spacer and title that follow are children of the
            // outer column.
            composer.p(true)

            m0.b_2.c(composer, c_2.b(spacerBase, 28f))

            val title = ComposeTextUtils.getStringResource(R.string.onboarding_survey_question, composer)
            val fontSize = U5.b_2.p(32)
            val titleColor = f6.e_2.e(R.color.title_text, composer)
            val lineHeight = U5.b_2.p(40)
            ComposeTextUtils.styledText(
                title, null, titleColor, L1.k_2(3), 0, fontSize, lineHeight, 281,
                composer, 14352384, 18
            )

            m0.b_2.c(composer, c_2.b(spacerBase, sectionSpacing))

            val contentModifier = m0.t_2.a(spacerBase)
            val spacedBy = m0.i_2.g(12f)

            composer.V(772960123)
            // Plain or, not ||, so every check runs even after one reports a change.
            val gridChanged = composer.i(options) or
                composer.g(otherOption) or
                composer.g(selected) or
                composer.i(viewModel) or
                composer.g(customText)
            var gridContent = composer.K()
            val empty = F0.k_2.a
            // On first composition the slot holds the empty marker, so the content is built then
            // even though nothing has changed.
            if (gridChanged || gridContent === empty) {
                val content = GridContentLambda(options, otherOption, viewModel, selected, customText)
                composer.g0(content)
                gridContent = content
            }
            val gridLambda = gridContent as (Any?) -> Unit
            composer.p(false)

            H4.f_2.a(contentModifier, null, null, spacedBy, null, null, false, null, gridLambda, composer, 24576)

            m0.b_2.c(composer, c_2.b(spacerBase, horizontalPadding))

            composer.V(772985798)
            // selected and customText are not among these keys, so changes to them alone keep the
            // cached action.
            val actionChanged = composer.i(viewModel) or composer.g(otherOption) or composer.g(onSkip)
            var cachedAction = composer.K()
            if (actionChanged || cachedAction === empty) {
                // Rebuilt only when the view model, otherOption or onSkip changes. The trailing 3 is
                // passed through unchanged.
                cachedAction = WorkTaskAction(viewModel, otherOption, onSkip, 3)
                composer.g0(cachedAction)
            }
            val onAction = cachedAction as () -> Unit
            composer.p(false)

            val continueLabel = ComposeTextUtils.getStringResource(R.string.continue_label, composer)
            val continueColor = Y0.k_2.d(4290772736L)

            Buttons.button(
                onAction, continueLabel, null, android.R.color.black, 0, Y0.n_2(continueColor), false, null, null, false,
                composer, 199680, 980
            )

            m0.b_2.c(composer, c_2.b(spacerBase, sectionSpacing))
            // This closes the outer column node opened above, after the last spacer.
            composer.p(true)
        }
    }
}
