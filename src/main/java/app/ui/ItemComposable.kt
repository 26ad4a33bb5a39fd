package app.ui

import app.onboarding.ReflectionLogger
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
 * [imageId] are string resource ids; any other value renders [SavedData] entries.
 */
class ItemComposable(
    val imageId: List<*>,
    val currentClosure: Any?,
    val allORoomsClosure: Any?,
    val toggleFavoriteClosure: Any?,
    val onNavigate: ComposeState<*>,
    val collectionType: Int
) : Function4<Any?, Int, Composer, Int, Unit> {

    // Collection type 0: one editable row per string resource
    private fun invokeCollection1(
        itemCell: ItemCell,
        index: Int,
        composer: Composer,
        buttonStates: Int
    ) {
        val safeViewModel = allORoomsClosure as StatusViewModel

        var composerChanged = buttonStates
        // Bits 1-2 of buttonStates describe itemCell. When both are zero the caller gave no hint,
        // so the composer is asked and 4 or 2 is recorded.
        if ((buttonStates and 6) == 0) {
            composerChanged =
                (if (composer.g(itemCell)) 4 else 2) or buttonStates
        }
        // Bits 4-5 describe index in the same way, with 32 or 16 as the recorded values.
        if ((buttonStates and 48) == 0) {
            composerChanged =
                composerChanged or (if (composer.e(index)) 32 else 16)
        }
        // The value 146 means both arguments were reported unchanged and bit 7 is set. Only then
        // may the row be skipped.
        val shouldRender = (composerChanged and 147) != 146

        if (composer.N(
                composerChanged and 1,
                shouldRender
            )
        ) {
            val resId = (imageId[index] as Number).toInt()
            composer.V(809205767)
            val resource = ComposeTextUtils.getStringResource(resId, composer)
            // Both of these comparisons are against the resolved text, not the resource id.
            val isSelected = resource == (currentClosure as String?)
            val isFavorite = (toggleFavoriteClosure as ComposeState<*>).value as String? == resource

            composer.V(303207996)
            val viewModelChanged = composer.i(safeViewModel)
            var nameUpdater = composer.K()
            // The updater is remembered in the composition and rebuilt only when the view model
            // instance changes or the slot is still empty.
            if (viewModelChanged || nameUpdater === ComposerEmpty.a) {
                nameUpdater = FieldUpdater(safeViewModel, 0)
                composer.g0(nameUpdater)
            }
            val onNameChange = nameUpdater as (Any?) -> Unit
            // Each V(...) group must be closed by p(false) before the next one opens.
            composer.p(false)

            val title = onNavigate.value as String?

            composer.V(303212226)
            val viewModelChanged2 = composer.i(safeViewModel)
            var titleUpdater = composer.K()
            if (viewModelChanged2 || titleUpdater === ComposerEmpty.a) {
                titleUpdater = FieldUpdater(safeViewModel, 1)
                composer.g0(titleUpdater)
            }
            val onTitleChange = titleUpdater as (Any?) -> Unit
            composer.p(false)

            ReflectionLogger.editableRow(
                resource,
                isFavorite,
                onNameChange,
                title,
                onTitleChange,
                isSelected,
                composer,
                0
            )
            composer.p(false)
        } else {
            composer.Q()
        }
    }

    // Collection type 1: one row per saved entry
    private fun invokeCollection2(
        itemCell: ItemScope,
        index: Int,
        composer: Composer,
        buttonStates: Int
    ) {
        val toggleHandler = toggleFavoriteClosure as (Any?) -> Unit
        val navigateHandler = allORoomsClosure as (Any?) -> Unit
        val favoriteState = onNavigate as ComposeBoolState<*>
        val selection = currentClosure as ProjectSelection

        var composerChanged = buttonStates
        // The changed-bit handling matches invokeCollection1 but checks against itemCell as an
        // ItemScope.
        if ((buttonStates and 6) == 0) {
            composerChanged =
                (if (composer.g(itemCell)) 4 else 2) or buttonStates
        }
        if ((buttonStates and 48) == 0) {
            composerChanged =
                composerChanged or (if (composer.e(index)) 32 else 16)
        }
        val shouldRender = (composerChanged and 147) != 146

        if (composer.N(
                composerChanged and 1,
                shouldRender
            )
        ) {
            val name = imageId[index] as SavedData
            composer.V(474067314)
            // Selection is tested by the saved entry's id, so two entries with the same id are
            // both shown as selected.
            val isSelected = selection.contains(name.id)
            val isFavorite = favoriteState.value as Boolean

            composer.V(-954530714)
            // The click lambda depends on the entry and the navigate handler, and is rebuilt when
            // either of them changes.
            val shouldUpdate = composer.g(name) or composer.g(navigateHandler)
            var lambdaValue = composer.K()

            if (shouldUpdate || lambdaValue === ComposerEmpty.a) {
                lambdaValue = ProjectItemLambda(
                    selection,
                    name,
                    navigateHandler,
                    favoriteState
                )
                composer.g0(lambdaValue)
            }
            val onClick = lambdaValue as () -> Unit

            composer.p(false)
            composer.V(-954517533)
            // The toggle lambda depends on the toggle handler and the entry.
            val shouldUpdate2 = composer.g(toggleHandler) or composer.g(name)
            var lambdaValue2 = composer.K()

            if (shouldUpdate2 || lambdaValue2 === ComposerEmpty.a) {
                lambdaValue2 = ProjectItemLambda(
                    toggleHandler,
                    selection,
                    name,
                    favoriteState
                )
                composer.g0(lambdaValue2)
            }
            val onToggleFavorite = lambdaValue2 as () -> Unit

            composer.p(false)
            ProjectCards.projectCard(
                name,
                isSelected,
                isFavorite,
                onClick,
                onToggleFavorite,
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
    override fun invoke(itemCell: Any?, index: Int, composer: Composer, buttonStates: Int) {
        when (collectionType) {
            0 -> invokeCollection1(itemCell as ItemCell, index, composer, buttonStates)
            else -> invokeCollection2(itemCell as ItemScope, index, composer, buttonStates)
        }
    }
}
