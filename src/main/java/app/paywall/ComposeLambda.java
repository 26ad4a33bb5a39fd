/*
 * Composable body chosen by an int variant, invoked with a composer and a changed-flags int, and
 * always returning Unit. Each variant casts the stored target to its own type. Variant 0 drives a
 * tool picker for DisplayImageActivity, 1 switches a survey sheet between a selection dialog and a
 * survey screen, 2 shows the onboarding survey, and any other value forwards the target to
 * C0.W_2.a. Every variant first tests the low two bits of the changed int. The render branches
 * build a callback only when composer.K() yields the sentinel F0.k_2.a or the target is reported
 * changed; otherwise they reuse what K() returned.
 */
package app.paywall;

import app.http.DispatchTask;
import app.onboarding.OnboardingSurvey;
import app.survey.SetStateAction;
import app.survey.SurveyBottomSheet;
import app.survey.SurveyDismissAction;
import app.survey.SurveySubmitter;
import app.tools.ToolPicker;
import app.ui.premium.PremiumOptionsUi;
import app.ui.premium.SelectionDialogs;
import app.wallpaper.util.ActionDispatcher;

import com.mineto.wallpaper.DisplayImageActivity;
import com.mineto.wallpaper.ui.onboarding.OnboardingSurveyActivity;

public final class ComposeLambda implements kotlin.jvm.functions.Function2
{
    /**
     * Picks the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int variant;
    /**
     * Cast in invoke to the type its variant expects, so pairing a variant with a different target
     * type fails with ClassCastException.
     */
    public final Object target;

    public ComposeLambda(final int variant, final Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                final F0.o_2 composer = (F0.o_2) composerArg;
                final int changed = ((Number) changedArg).intValue();
                final DisplayImageActivity displayImageActivity = (DisplayImageActivity) this.target;
                // With changed = 6, 6 & 3 = 2, so composer.A() decides whether only composer.Q()
                // runs. With changed = 3, the result is 3 and the body always renders.
                if ((changed & 0x3) == 0x2 && composer.A()) {
                    composer.Q();
                }
                else {
                    composer.V(1238432673);
                    Object toolStateValue = composer.K();
                    final F0.W_2 empty = F0.k_2.a;
                    // A new F0.g0_2 starting at 0 is built and handed to g0 only when K() returns
                    // the sentinel; otherwise the object K() returned is used as the tool state.
                    if (toolStateValue == empty) {
                        toolStateValue = new F0.g0_2(0);
                        composer.g0(toolStateValue);
                    }
                    final F0.g0_2 toolState = (F0.g0_2) toolStateValue;
                    composer.p(false);
                    final int selected = toolState.h();
                    composer.V(1238438688);
                    final boolean activityChanged = composer.i(displayImageActivity);
                    Object onSelectValue = composer.K();
                    // The dispatcher wraps both toolState and the activity, so it is rebuilt when
                    // composer.i reports the activity changed, as well as when K() gives the
                    // sentinel.
                    if (activityChanged || onSelectValue == empty) {
                        onSelectValue = new ActionDispatcher(1, toolState, displayImageActivity);
                        composer.g0(onSelectValue);
                    }
                    final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) onSelectValue;
                    composer.p(false);
                    ToolPicker.show(selected, 0, composer, onSelect);
                    // h() is read again after ToolPicker.show and mapped to a mode: 0 gives (0,
                    // "fill"), 1 gives (-3, "eraser"), 2 gives (1, "lasso"), 3 gives (-1,
                    // "lasso"), 4 gives (2, "polygon") and 5 gives (-2, "polygon"); any other
                    // value applies no mode.
                    final int tool = toolState.h();
                    if (tool != 0) {
                        if (tool != 1) {
                            if (tool != 2) {
                                if (tool != 3) {
                                    if (tool != 4) {
                                        if (tool == 5) {
                                            DisplayImageActivity.applyToolMode(displayImageActivity, -2, "polygon");
                                        }
                                    }
                                    else {
                                        DisplayImageActivity.applyToolMode(displayImageActivity, 2, "polygon");
                                    }
                                }
                                else {
                                    DisplayImageActivity.applyToolMode(displayImageActivity, -1, "lasso");
                                }
                            }
                            else {
                                DisplayImageActivity.applyToolMode(displayImageActivity, 1, "lasso");
                            }
                        }
                        else {
                            DisplayImageActivity.applyToolMode(displayImageActivity, -3, "eraser");
                        }
                    }
                    else {
                        DisplayImageActivity.applyToolMode(displayImageActivity, 0, "fill");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final F0.o_2 composer = (F0.o_2) composerArg;
                final int changed = ((Number) changedArg).intValue();
                final SurveyBottomSheet sheet = (SurveyBottomSheet) this.target;
                if ((changed & 0x3) == 0x2 && composer.A()) {
                    composer.Q();
                }
                else {
                    composer.V(771458809);
                    Object shownValue = composer.K();
                    final F0.W_2 empty = F0.k_2.a;
                    if (shownValue == empty) {
                        // Created from Boolean.FALSE only when K() returns the sentinel; its
                        // getValue() result then chooses between the survey screen and the
                        // selection dialog below.
                        shownValue = F0.b_2.r(Boolean.FALSE);
                        composer.g0(shownValue);
                    }
                    final F0.b0_2 shownState = (F0.b0_2) shownValue;
                    composer.p(false);
                    // In the true branch, the dismiss action (mode 0) and the submitter are each
                    // rebuilt when composer.i reports the sheet changed, then both are passed to
                    // PremiumOptionsUi.surveyScreen.
                    if ((Boolean) shownState.getValue()) {
                        composer.V(-1854467173);
                        composer.V(771463995);
                        final boolean sheetChanged = composer.i(sheet);
                        Object dismissValue = composer.K();
                        if (sheetChanged || dismissValue == empty) {
                            dismissValue = new SurveyDismissAction(sheet, 0);
                            composer.g0(dismissValue);
                        }
                        final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                        composer.p(false);
                        composer.V(771470150);
                        final boolean sheetChangedAgain = composer.i(sheet);
                        Object submitValue = composer.K();
                        if (sheetChangedAgain || submitValue == empty) {
                            submitValue = new SurveySubmitter(sheet);
                            composer.g0(submitValue);
                        }
                        final kotlin.jvm.functions.Function5 onSubmit = (kotlin.jvm.functions.Function5) submitValue;
                        composer.p(false);
                        PremiumOptionsUi.surveyScreen(onDismiss, onSubmit, composer, 0, 0);
                        composer.p(false);
                    }
                    else {
                        composer.V(-1853478335);
                        composer.V(771496644);
                        final boolean sheetChanged = composer.i(sheet);
                        Object dismissValue = composer.K();
                        if (sheetChanged || dismissValue == empty) {
                            // The false branch uses SurveyDismissAction mode 1, distinct from the
                            // mode 0 used with the survey screen.
                            dismissValue = new SurveyDismissAction(sheet, 1);
                            composer.g0(dismissValue);
                        }
                        final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                        Object showValue = P2.a_2.f(composer, false, 771502699);
                        // This action depends only on shownState, so unlike the dismiss action it
                        // is rebuilt only on the sentinel and not on a sheet change;
                        // SetStateAction mode 2 receives shownState.
                        if (showValue == empty) {
                            showValue = new SetStateAction(shownState, 2);
                            composer.g0(showValue);
                        }
                        final kotlin.jvm.functions.Function0 onShow = (kotlin.jvm.functions.Function0) showValue;
                        composer.p(false);
                        // The dismiss and show actions go to the dialog with the fixed ints 48 and
                        // 0.
                        SelectionDialogs.SelectionDialog(onDismiss, onShow, composer, 48, 0);
                        composer.p(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final F0.o_2 composer = (F0.o_2) composerArg;
                final int changed = ((Number) changedArg).intValue();
                final OnboardingSurveyActivity activity = (OnboardingSurveyActivity) this.target;
                if ((changed & 0x3) == 0x2 && composer.A()) {
                    composer.Q();
                }
                else {
                    composer.V(28582973);
                    // This variant tests the activity with composer.g rather than composer.i, and
                    // builds DispatchTask mode 15 for it when that returns true or K() gives the
                    // sentinel.
                    final boolean activityChanged = composer.g(activity);
                    Object finishValue = composer.K();
                    if (activityChanged || finishValue == F0.k_2.a) {
                        finishValue = new DispatchTask(15, activity);
                        composer.g0(finishValue);
                    }
                    final kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) finishValue;
                    composer.p(false);
                    OnboardingSurvey.surveyScreen(onFinish, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final F0.o_2 composer = (F0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.A()) {
                    composer.Q();
                }
                else {
                    // Casts the target to N0.e_2 and passes it as the fourth argument, with nulls
                    // for the first three and 0 as the final int.
                    C0.W_2.a(null, null, null, (N0.e_2) this.target, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
