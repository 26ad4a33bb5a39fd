package app.ui

import app.onboarding.OnboardingSurvey
import app.savedata.SavedData
import app.selection.ProjectItemLambda
import app.tasks.ProjectCards
import app.textui.ComposeTextUtils
import F0.o_2 as Composer
import F0.X0_2 as ComposeState
import F0.b0_2 as ComposeBoolState
import F0.k_2 as ComposerEmpty
import P0.r_2 as ProjectSelection
import o0.c_2 as ItemCell
import p0.i_2 as ItemScope
import kotlin.jvm.functions.Function4

/**
 * Item content for two lazy lists. With [collectionType] 0 the entries of
 * [items] are string resource ids; any other value renders [SavedData] entries.
 * Type 0 (onboarding survey options): [first] the "other" option's text, [second] the
 * StatusViewModel, [third] the selected option, [state] the user's own text. Type 1 (projects):
 * [first] the selection, [second] the open handler, [third] the favourite toggle, [state] the
 * selection-mode flag.
 */
class ItemComposable(
    val items: List<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val state: ComposeState<*>,
    val collectionType: Int
) : Function4<Any?, Int, Composer, Int, Unit> {

    // Collection type 0: one editable row per string resource
    private fun optionRow(
        itemCell: ItemCell,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val viewModel = second as StatusViewModel

        var flags = changed
        // Bits 1-2 of changed describe itemCell. When both are zero the caller gave no hint,
        // so the composer is asked and 4 or 2 is recorded.
        if ((changed and 6) == 0) {
            flags =
                (if (composer.g(itemCell)) 4 else 2) or changed
        }
        // Bits 4-5 describe index in the same way, with 32 or 16 as the recorded values.
        if ((changed and 48) == 0) {
            flags =
                flags or (if (composer.e(index)) 32 else 16)
        }
        // The value 146 means both arguments were reported unchanged and bit 7 is set. Only then
        // may the row be skipped.
        val shouldRender = (flags and 147) != 146

        if (composer.N(
                flags and 1,
                shouldRender
            )
        ) {
            val resId = (items[index] as Number).toInt()
            composer.V(809205767)
            val resource = ComposeTextUtils.getStringResource(resId, composer)
            // Both of these comparisons are against the resolved text, not the resource id.
            val isOther = resource == (first as String?)
            val isSelected = (third as ComposeState<*>).value as String? == resource

            composer.V(303207996)
            val viewModelChanged = composer.i(viewModel)
            var selectUpdater = composer.K()
            // The updater is remembered in the composition and rebuilt only when the view model
            // instance changes or the slot is still empty.
            if (viewModelChanged || selectUpdater === ComposerEmpty.a) {
                selectUpdater = FieldUpdater(viewModel, 0)
                composer.g0(selectUpdater)
            }
            val onSelect = selectUpdater as (Any?) -> Unit
            // Each V(...) group must be closed by p(false) before the next one opens.
            composer.p(false)

            val customText = state.value as String?

            composer.V(303212226)
            val viewModelChanged2 = composer.i(viewModel)
            var customTextUpdater = composer.K()
            if (viewModelChanged2 || customTextUpdater === ComposerEmpty.a) {
                customTextUpdater = FieldUpdater(viewModel, 1)
                composer.g0(customTextUpdater)
            }
            val onCustomTextChange = customTextUpdater as (Any?) -> Unit
            composer.p(false)

            OnboardingSurvey.editableRow(
                resource,
                isSelected,
                onSelect,
                customText,
                onCustomTextChange,
                isOther,
                composer,
                0
            )
            composer.p(false)
        } else {
            composer.Q()
        }
    }

    // Collection type 1: one row per saved entry
    private fun projectRow(
        itemCell: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val onSelectionModeChanged = third as (Any?) -> Unit
        val onOpen = second as (Any?) -> Unit
        val selecting = state as ComposeBoolState<*>
        val selection = first as ProjectSelection

        var flags = changed
        // The changed-bit handling matches optionRow but checks against itemCell as an
        // ItemScope.
        if ((changed and 6) == 0) {
            flags =
                (if (composer.g(itemCell)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            flags =
                flags or (if (composer.e(index)) 32 else 16)
        }
        val shouldRender = (flags and 147) != 146

        if (composer.N(
                flags and 1,
                shouldRender
            )
        ) {
            val project = items[index] as SavedData
            composer.V(474067314)
            // Selection is tested by the saved entry's id, so two entries with the same id are
            // both shown as selected.
            val isSelected = selection.contains(project.id)
            val isSelecting = selecting.value as Boolean

            composer.V(-954530714)
            // The click lambda depends on the entry and the open handler, and is rebuilt when
            // either of them changes.
            val shouldUpdate = composer.g(project) or composer.g(onOpen)
            var cachedClick = composer.K()

            if (shouldUpdate || cachedClick === ComposerEmpty.a) {
                cachedClick = ProjectItemLambda(
                    selection,
                    project,
                    onOpen,
                    selecting
                )
                composer.g0(cachedClick)
            }
            val onClick = cachedClick as () -> Unit

            composer.p(false)
            composer.V(-954517533)
            // The long-click lambda depends on the selection-mode handler and the entry.
            val shouldUpdate2 = composer.g(onSelectionModeChanged) or composer.g(project)
            var cachedLongClick = composer.K()

            if (shouldUpdate2 || cachedLongClick === ComposerEmpty.a) {
                cachedLongClick = ProjectItemLambda(
                    onSelectionModeChanged,
                    selection,
                    project,
                    selecting
                )
                composer.g0(cachedLongClick)
            }
            val onLongClick = cachedLongClick as () -> Unit

            composer.p(false)
            ProjectCards.projectCard(
                project,
                isSelected,
                isSelecting,
                onClick,
                onLongClick,
                composer,
                0
            )
            // This closes the group opened by V(474067314) at the top of the row.
            composer.p(false)
        } else {
            composer.Q()
        }
    }

    /**
     * The collectionType fixed at construction decides the expected itemCell type. A mismatch
     * fails on the cast.
     */
    override fun invoke(itemCell: Any?, index: Int, composer: Composer, changed: Int) {
        when (collectionType) {
            0 -> optionRow(itemCell as ItemCell, index, composer, changed)
            else -> projectRow(itemCell as ItemScope, index, composer, changed)
        }
    }
}
