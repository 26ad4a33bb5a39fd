/*
 * Renders one of three composable bodies, chosen by kind, each time it is invoked with a composer
 * and a changed-bits value. Kind 0 builds the layout for the current design step and feeds cached
 * HideSheetAction callbacks and step flags into ComposeActions, RoomAnimationDialog,
 * SecondStepContent or ThirdStepContent. Kind 1 builds one box and hands a fresh kind-0 instance,
 * made from its own fields, to AppTheme.render. Any other kind shows a project screen. There, a
 * cached flag and item store are shared by the state effect, both event collectors and the grid
 * content, and an empty list swaps the grid for the new-project screen.
 */
package app.survey

import C0.A1_2
import C0.z1_2
import F0.W_2
import F0.b0_2
import F0.n0_2
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.foundation.layout.FillElement
import com.google.android.gms.internal.ads.g2_2
import com.mineto.wallpaper.MainActivity
import app.shake.RoomAnimationDialog
import app.projects.ProjectEventCollector
import grid.GridScrollConnection
import app.projects.ProjectSelectionCollector
import grid.StateChangeEffect
import app.ui2.ComposeActions
import i0.F0_2
import i0.j0
import app.ui.content.GridContentLambda
import m0.X
import q1.v0_2
import scroll.ScrollCallback
import secondstep.SecondStepContent
import app.interior2.InteriorDesignViewModel
import app.theme.AppTheme
import thirdstep.ThirdStepContent

/**
 * The four Any? fields are cast by position according to kind. For kinds 0 and 1 they are the
 * DesignStep, the z1_2 sheet state, the CoroutineScope and the InteriorDesignViewModel. For other
 * kinds, first is the callback used as both onChange and onSelect, second is the event handler,
 * third is the item list and fourth is the item callback. A value of the wrong type fails at its
 * cast with an exception.
 */
class ComposeContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val action: () -> Unit,
    val fourth: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any {

    companion object {
        /**
         * Casts state.value straight to Boolean, so a null or non-Boolean value throws instead of
         * giving false; the last branch uses it to read the flag it caches.
         */
        @JvmStatic
        fun readFlag(state: b0_2<Any?>): Boolean {
            return state.value as Boolean
        }
    }

    /**
     * Each branch casts composerObject to F0.o_2 and changedObject to Number. When the low two
     * bits of the changed value equal 2 and composer.A() returns true, only composer.Q() runs. For
     * example, 6 and 3 gives 2, so that path is possible, while 7 and 3 gives 3 and the body
     * always runs. Every branch ends by returning Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any {
        // kind is fixed at construction: 0 and 1 have their own branches, and every other value,
        // negatives included, falls to the project grid branch.
        when (kind) {
            0 -> {
                val composer = composerObject as F0.o_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val step = first as DesignStep
                    val sheetState = second as z1_2
                    val scope = third as kotlinx.coroutines.CoroutineScope
                    val viewModel = fourth as InteriorDesignViewModel
                    val arrangement = m0.i_2.c
                    val alignment = R0.c_2.m
                    val measurePolicy = m0.r_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.P
                    val locals: n0_2 = composer.m()
                    val modifier = R0.a_2.c(composer, fillModifier)
                    val constructor = p1.j_2.b
                    // Node setup always follows this order: Z(), then l(constructor) when
                    // composer.O is true or j0() otherwise, then the measure policy, locals, key
                    // hash and modifier setters. Every nested layout below repeats the same
                    // sequence and is later matched by its own p(true).
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = p1.j_2.f
                    F0.b_2.v(composer, setMeasurePolicy, measurePolicy)
                    val setLocals = p1.j_2.e
                    F0.b_2.v(composer, setLocals, locals)
                    val setKeyHash = p1.j_2.g
                    // The key hash is written only when composer.O is true or when the value read
                    // back by K() differs from keyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.K() != keyHash) {
                        g2_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    F0.b_2.v(composer, setModifier, modifier)
                    // Every cache slot below is compared with empty by identity. Only a slot that
                    // still holds empty gets a newly built object, which is then passed to g0;
                    // later runs reuse the stored object.
                    val empty: W_2 = F0.k_2.a
                    val onAction = action
                    // The step type picks the body: RoomStep, StyleStep and PaletteStep each have
                    // a branch, and any other DesignStep ends in NoWhenBranchMatchedException.
                    if (step is RoomStep) {
                        composer.V(1995937399)
                        composer.V(1865500777)
                        // flag is created once, starting false. It is handed to
                        // SetFlagIfVisibleCoroutine, and RoomAnimationDialog gets its current
                        // value on each run, so both work on the same state object.
                        var cachedFlag = composer.K()
                        if (cachedFlag === empty) {
                            cachedFlag = F0.b_2.r(false)
                            composer.g0(cachedFlag)
                        }
                        val flag = cachedFlag as b0_2<Any?>
                        composer.p(false)
                        val currentValue = sheetState.b.g.value as A1_2
                        composer.V(1865504222)
                        val sheetStateChanged = composer.g(sheetState)
                        var cachedEffect = composer.K()
                        // The effect is rebuilt when the sheet state changes and is relaunched
                        // whenever the current sheet value changes, because that value is the
                        // effect key.
                        if (sheetStateChanged || cachedEffect === empty) {
                            cachedEffect = SetFlagIfVisibleCoroutine(sheetState, flag, null)
                            composer.g0(cachedEffect)
                        }
                        val effect = cachedEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        composer.p(false)
                        F0.b_2.e(composer, effect, currentValue)
                        composer.V(1865516475)
                        // Callbacks are recreated only when the scope, sheet state or action
                        // change; otherwise the cached lambda keeps the same identity.
                        val headerChanged = composer.i(scope) or composer.g(sheetState) or composer.g(onAction)
                        var cachedHeaderAction = composer.K()
                        if (headerChanged || cachedHeaderAction === empty) {
                            // The last HideSheetAction argument selects which action runs: 0 and 1
                            // here, 2 and 3 for the second step, 4 and 5 for the third.
                            cachedHeaderAction = HideSheetAction(scope, sheetState, onAction, 0)
                            composer.g0(cachedHeaderAction)
                        }
                        val headerAction = cachedHeaderAction as () -> Unit
                        composer.p(false)
                        // ComposeActions gets the step and scope along with the code-0 header
                        // action, which is rebuilt only under the three-way change check above.
                        ComposeActions(step, scope, headerAction, composer, 0)
                        composer.V(1865529755)
                        val nextChanged = composer.i(scope) or composer.g(sheetState) or composer.g(onAction)
                        var cachedNextAction = composer.K()
                        if (nextChanged || cachedNextAction === empty) {
                            // Code 1 goes to the dialog. It uses the same scope, sheet state and
                            // action check as the header, so both callbacks are rebuilt together
                            // when any of those inputs change.
                            cachedNextAction = HideSheetAction(scope, sheetState, onAction, 1)
                            composer.g0(cachedNextAction)
                        }
                        val nextAction = cachedNextAction as () -> Unit
                        composer.p(false)
                        // flag.value is cast again on every run, so the dialog always receives
                        // whatever Boolean the flag holds at that moment.
                        RoomAnimationDialog(viewModel, nextAction, flag.value as Boolean, composer, 0)
                        composer.p(false)
                    } else if (step is StyleStep) {
                        composer.V(1997315442)
                        composer.V(1865544872)
                        // headerVisible starts true, so the header is composed on the first pass
                        // and stays until the flag is set to false.
                        var cachedFlag = composer.K()
                        if (cachedFlag === empty) {
                            cachedFlag = F0.b_2.r(true)
                            composer.g0(cachedFlag)
                        }
                        val headerVisible = cachedFlag as b0_2<Any?>
                        composer.p(false)
                        // A nested layout, built with the same arrangement and alignment as the
                        // outer one, holds both the optional header and SecondStepContent. It is
                        // finished by the p(true) that follows the render call.
                        val innerPolicy = m0.r_2.a(arrangement, alignment, composer, 0)
                        val innerKeyHash = composer.P
                        val innerLocals: n0_2 = composer.m()
                        val innerModifier = R0.a_2.c(composer, fillModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.j0()
                        }
                        F0.b_2.v(composer, setMeasurePolicy, innerPolicy)
                        F0.b_2.v(composer, setLocals, innerLocals)
                        if (composer.O || composer.K() != innerKeyHash) {
                            g2_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        F0.b_2.v(composer, setModifier, innerModifier)
                        composer.V(2061869721)
                        // The header is only composed while the flag is set
                        if (headerVisible.value as Boolean) {
                            composer.V(2061877306)
                            val headerChanged = composer.i(scope) or composer.g(sheetState) or composer.g(onAction)
                            var cachedHeaderAction = composer.K()
                            if (headerChanged || cachedHeaderAction === empty) {
                                cachedHeaderAction = HideSheetAction(scope, sheetState, onAction, 2)
                                composer.g0(cachedHeaderAction)
                            }
                            val headerAction = cachedHeaderAction as () -> Unit
                            composer.p(false)
                            ComposeActions(step, scope, headerAction, composer, 0)
                        }
                        composer.p(false)
                        composer.V(2061893738)
                        val nextChanged = composer.i(scope) or composer.g(sheetState) or composer.g(onAction)
                        var cachedNextAction = composer.K()
                        if (nextChanged || cachedNextAction === empty) {
                            cachedNextAction = HideSheetAction(scope, sheetState, onAction, 3)
                            composer.g0(cachedNextAction)
                        }
                        val nextAction = cachedNextAction as () -> Unit
                        // Both toggles depend only on headerVisible, which is itself cached, so
                        // they have no change check and are built just once. SetStateAction gets
                        // code 0 for the first toggle and 1 for the second.
                        var cachedFirstToggle = P2.a_2.f(composer, false, 2061903676)
                        if (cachedFirstToggle === empty) {
                            cachedFirstToggle = SetStateAction(headerVisible, 0)
                            composer.g0(cachedFirstToggle)
                        }
                        val firstToggle = cachedFirstToggle as () -> Unit
                        var cachedSecondToggle = P2.a_2.f(composer, false, 2061906267)
                        if (cachedSecondToggle === empty) {
                            cachedSecondToggle = SetStateAction(headerVisible, 1)
                            composer.g0(cachedSecondToggle)
                        }
                        val secondToggle = cachedSecondToggle as () -> Unit
                        composer.p(false)
                        // SecondStepContent.render receives the view model, the code-3 next action
                        // and both toggles that act on headerVisible.
                        SecondStepContent.render(viewModel, nextAction, firstToggle, secondToggle, composer, 3456)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        if (step !is PaletteStep) {
                            composer.V(1865500274)
                            composer.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                        // The palette step keeps no flag. Code 4 goes to the header and code 5 to
                        // ThirdStepContent, and both are rebuilt under the same scope, sheet state
                        // and action check.
                        composer.V(1998891885)
                        composer.V(1865601531)
                        val headerChanged = composer.i(scope) or composer.g(sheetState) or composer.g(onAction)
                        var cachedHeaderAction = composer.K()
                        if (headerChanged || cachedHeaderAction === empty) {
                            cachedHeaderAction = HideSheetAction(scope, sheetState, onAction, 4)
                            composer.g0(cachedHeaderAction)
                        }
                        val headerAction = cachedHeaderAction as () -> Unit
                        composer.p(false)
                        ComposeActions(step, scope, headerAction, composer, 0)
                        composer.V(1865612043)
                        val finishChanged = composer.i(scope) or composer.g(sheetState) or composer.g(onAction)
                        var cachedFinishAction = composer.K()
                        if (finishChanged || cachedFinishAction === empty) {
                            cachedFinishAction = HideSheetAction(scope, sheetState, onAction, 5)
                            composer.g0(cachedFinishAction)
                        }
                        val finishAction = cachedFinishAction as () -> Unit
                        composer.p(false)
                        ThirdStepContent.render(viewModel, finishAction, composer, 0)
                        composer.p(false)
                    }
                    // Finishes the outer layout node begun before the step check; it is reached
                    // for every step that did not throw.
                    composer.p(true)
                }
            }
            // Kind 1 builds a single box from m0.o_2.d and places the themed kind-0 content inside
            // it. The node setup order is the same as in kind 0.
            1 -> {
                val composer = composerObject as F0.o_2
                if (((changedObject as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // At least half of the screen height
                    val minHeight = (composer.k(q1.L_2.a) as Configuration).screenHeightDp * 0.5f
                    // For a configuration with screenHeightDp 800, minHeight is 400f. The
                    // configuration is read on every run, so a changed screen height yields a new
                    // value here.
                    val modifier = androidx.compose.foundation.layout.c_2.d(R0.m.a, minHeight, 0.0f, 2)
                    val step = first as DesignStep
                    val sheetState = second as z1_2
                    val scope = third as kotlinx.coroutines.CoroutineScope
                    val viewModel = fourth as InteriorDesignViewModel
                    val measurePolicy = m0.o_2.d(R0.c_2.a, false)
                    val keyHash = composer.P
                    val locals: n0_2 = composer.m()
                    val materializedModifier = R0.a_2.c(composer, modifier)
                    val constructor = p1.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    F0.b_2.v(composer, p1.j_2.f, measurePolicy)
                    F0.b_2.v(composer, p1.j_2.e, locals)
                    val setKeyHash = p1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        g2_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.b_2.v(composer, p1.j_2.d, materializedModifier)
                    // The themed content reuses this class with kind 0 and the same step, sheet
                    // state, scope, action and view model.
                    AppTheme.render(
                        N0.k_2.d(-384016043, ComposeContent(step, sheetState, scope, action, viewModel, 0), composer),
                        composer,
                        6
                    )
                    // Finishes the box, so the themed content composed above sits inside it.
                    composer.p(true)
                }
            }
            else -> {
                // first is cast to onChange before the skip check, so a non-function value fails
                // even on a run where the body is skipped.
                val composer = composerObject as F0.o_2
                val changed = (changedObject as Number).toInt()
                val onChange = first as Function1<*, *>
                if ((changed and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    composer.V(-1416219190)
                    // flag starts false and is the one state shared by readFlag,
                    // StateChangeEffect, ProjectEventCollector, ProjectSelectionCollector and
                    // GridContentLambda.
                    var cachedFlag = composer.K()
                    val empty: W_2 = F0.k_2.a
                    if (cachedFlag === empty) {
                        cachedFlag = F0.b_2.r(false)
                        composer.g0(cachedFlag)
                    }
                    val flag = cachedFlag as b0_2<Any?>
                    // items is created once with P0.r_2() and shared by both collectors and the
                    // grid content, so all of them see the same store.
                    var cachedItems = P2.a_2.f(composer, false, -1416217170)
                    if (cachedItems === empty) {
                        cachedItems = P0.r_2()
                        composer.g0(cachedItems)
                    }
                    val items = cachedItems as P0.r_2
                    composer.p(false)
                    val context = composer.k(q1.L_2.b) as Context
                    composer.V(-1416213683)
                    var cachedActivity = composer.K()
                    // activity is taken from the context only while the slot is empty, so later
                    // runs keep the first result even if the context changes. A context that is
                    // not a MainActivity leaves it null, which skips both collectors below.
                    if (cachedActivity === empty) {
                        cachedActivity = if (context is MainActivity) context else null
                        composer.g0(cachedActivity)
                    }
                    val activity = cachedActivity as MainActivity?
                    composer.p(false)
                    // The effect object is rebuilt only when onChange or activity changes.
                    // flagValue is read fresh on every run and passed with it.
                    val flagValue = readFlag(flag)
                    composer.V(-1416208155)
                    val effectChanged = composer.g(onChange) or composer.i(activity)
                    var cachedEffect = composer.K()
                    if (effectChanged || cachedEffect === empty) {
                        cachedEffect = StateChangeEffect(onChange, activity, flag, null)
                        composer.g0(cachedEffect)
                    }
                    val effect = cachedEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                    composer.p(false)
                    F0.b_2.e(composer, effect, flagValue)
                    val deleteRequests: ac.n0_2? = activity?.deleteRequests
                    composer.V(-1416197297)
                    // The collector is composed only when the activity exposes deleteRequests; the
                    // enclosing group is still closed either way.
                    if (deleteRequests != null) {
                        // second is cast only here, so it is never read when the activity is null
                        // or has no deleteRequests.
                        val onEvent = second as Function1<*, *>
                        composer.V(-1287833681)
                        // The event collector is rebuilt when deleteRequests, onEvent or activity
                        // changes; items and flag are left out because they are cached once above.
                        val deleteRequestsChanged = composer.i(deleteRequests) or composer.g(onEvent) or composer.i(activity)
                        var cachedCollector = composer.K()
                        if (deleteRequestsChanged || cachedCollector === empty) {
                            cachedCollector = ProjectEventCollector(deleteRequests, items, onEvent, activity, flag, null)
                            composer.g0(cachedCollector)
                        }
                        val collector = cachedCollector as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        composer.p(false)
                        F0.b_2.e(composer, collector, Unit)
                    }
                    composer.p(false)
                    // selectionResets follows the same null rule as deleteRequests. Its collector
                    // takes no handler and is rebuilt only when selectionResets or activity
                    // changes.
                    val selectionResets: ac.n0_2? = activity?.selectionResets
                    composer.V(-1416168442)
                    if (selectionResets != null) {
                        composer.V(-1287804826)
                        val selectionResetsChanged = composer.i(selectionResets) or composer.i(activity)
                        var cachedCollector = composer.K()
                        if (selectionResetsChanged || cachedCollector === empty) {
                            val refreshCollector = ProjectSelectionCollector(selectionResets, items, activity, flag, null)
                            composer.g0(refreshCollector)
                            cachedCollector = refreshCollector
                        }
                        val collector = cachedCollector as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                        composer.p(false)
                        F0.b_2.e(composer, collector, Unit)
                    }
                    composer.p(false)
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    val view = composer.k(q1.L_2.f) as View
                    // The View read from the composer feeds a v0_2 connection that is rebuilt only
                    // when the view changes. It is then passed with the fill modifier to the
                    // nestedscroll a_2.a call.
                    val viewChanged = composer.g(view)
                    var cachedConnection = composer.K()
                    if (viewChanged || cachedConnection === empty) {
                        cachedConnection = v0_2(view)
                        composer.g0(cachedConnection)
                    }
                    val modifier = androidx.compose.ui.input.nestedscroll.a_2.a(fillModifier, cachedConnection as v0_2, null)
                    // In this branch third is the item list and fourth the item callback. first is
                    // reused as onSelect, so the same function also serves as onChange above.
                    val list = third as List<*>
                    val onItem = fourth as Function1<*, *>
                    val onSelect = first as Function1<*, *>
                    val boxPolicy = m0.o_2.d(R0.c_2.a, false)
                    val keyHash = composer.P
                    val locals: n0_2 = composer.m()
                    val materializedModifier = R0.a_2.c(composer, modifier)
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
                    F0.b_2.v(composer, setLocals, locals)
                    val setKeyHash = p1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        g2_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    F0.b_2.v(composer, setModifier, materializedModifier)
                    // An empty list shows the new-project screen, which receives action, in place
                    // of the grid. Any list with one or more items takes the column path instead.
                    if (list.isEmpty()) {
                        composer.V(-1266606239)
                        app.ui4.SharedHelpers.startNewProjectScreen(action, composer, 0)
                        composer.p(false)
                    } else {
                        composer.V(-1266370112)
                        // The grid sits in a nested column built with the same setter order as the
                        // outer box, using the arrangement and alignment from kind 0.
                        val columnPolicy = m0.r_2.a(m0.i_2.c, R0.c_2.m, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals: n0_2 = composer.m()
                        val columnModifier = R0.a_2.c(composer, fillModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.j0()
                        }
                        F0.b_2.v(composer, setMeasurePolicy, columnPolicy)
                        F0.b_2.v(composer, setLocals, columnLocals)
                        if (composer.O || composer.K() != columnKeyHash) {
                            g2_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        F0.b_2.v(composer, setModifier, columnModifier)
                        val columns = p0.a_2(2)
                        // spacing 8f is used for all four sides of the padding given to the grid
                        // call.
                        val spacing = 8f
                        val padding = X(spacing, spacing, spacing, spacing)
                        val gridModifier = m0.t_2.a(R0.m.a)
                        composer.V(2040064638)
                        // The grid connection and the scroll state have no change check, so each
                        // is built only on the first run and reused afterwards. The scroll state
                        // comes from i0.p_2 given ScrollCallback(24).
                        var cachedGridConnection = composer.K()
                        if (cachedGridConnection === empty) {
                            cachedGridConnection = GridScrollConnection()
                            composer.g0(cachedGridConnection)
                        }
                        val gridConnection = cachedGridConnection as GridScrollConnection
                        composer.p(false)
                        val nestedModifier = androidx.compose.ui.input.nestedscroll.a_2.a(gridModifier, gridConnection, null)
                        composer.V(2040094473)
                        var cachedScrollState = composer.K()
                        if (cachedScrollState === empty) {
                            val onDelta = ScrollCallback(24)
                            val scrollState = i0.p_2(onDelta)
                            composer.g0(scrollState)
                            cachedScrollState = scrollState
                        }
                        val scrollableState = cachedScrollState as F0_2
                        composer.p(false)
                        // The scroll modifier is stacked on the nested-scroll modifier with
                        // Vertical orientation, so it also carries gridConnection.
                        val scrollModifier = androidx.compose.foundation.gestures.a_2.b(
                            nestedModifier, scrollableState, j0.Vertical, true, false,
                            null, 56
                        )
                        composer.V(2040104364)
                        // items and flag are cached above and are not part of this check, so only
                        // a new list, onItem or onSelect rebuilds the grid content.
                        val gridChanged = composer.i(list) or composer.g(onItem) or composer.g(onSelect)
                        var cachedGridContent = composer.K()
                        if (gridChanged || cachedGridContent === empty) {
                            cachedGridContent = GridContentLambda(list, items, onItem, onSelect, flag, 3)
                            composer.g0(cachedGridContent)
                        }
                        val gridContent = cachedGridContent as Function1<*, *>
                        composer.p(false)
                        // The grid call receives columns, the scroll modifier, the 8f padding and
                        // gridContent; the remaining arguments are passed as null or false.
                        android.support.v4.media.session.a_2.a(
                            columns, scrollModifier, null, padding, null, null, null, false, null, gridContent,
                            composer, 3072, 1012
                        )
                        // After the grid, one more element sized with 54f is emitted inside the
                        // same column before that column is finished.
                        m0.o_2.a(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 54f),
                                Y0.n_2.h,
                                Y0.k_2.a
                            ),
                            composer,
                            6
                        )
                        composer.p(true)
                        composer.p(false)
                    }
                    // Finishes the outer box, and it does so for both the empty-list path and the
                    // grid path.
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
