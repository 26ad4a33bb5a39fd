/*
 * Serves three unrelated call sites, picked by `kind`: 0 reacts to a rewarded-ad result for a
 * ColorPickerDialogFragment, 1 composes the palette sheet for a PaletteModalFragment, and any
 * other value composes the project list for a ProjectsFragment. `source` and `payload` are cast
 * differently in each branch, so whoever constructs it must pair each kind with the matching
 * fragment and payload type or the casts throw ClassCastException. Both composable branches follow
 * the same pattern: skip if allowed, otherwise remember callback objects keyed on the fragment and
 * pass them to a shared UI function.
 */
package app.paywall;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.analytics.Analytics;

import app.http.DispatchTask;
import app.image.ActionRunner;
import app.palettes.PaletteActionHandler;
import app.palettes.PaletteModalFragment;
import app.palettes.PaletteModel;
import app.palettes.PalettesState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.projects.ProjectsFragment;
import app.projects.ProjectsFragmentCallbacks;
import app.ui4.SharedHelpers;
import app.util2.ActionDispatcher;

import com.google.android.gms.internal.ads.wc_2;

import compose.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the ad branch, 1 the palette branch, and every other value the projects branch.
     */
    public final int kind;
    public final Fragment source;
    /**
     * A ConstraintLayout for kind 0, a PalettesState for kind 1, and a compose.SnapshotState that
     * is cast to compose.MutableState holding a List for the remaining kinds.
     */
    public final Object payload;

    public ComposeLambda2(Fragment source, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    // Only the first Boolean decides whether anything happens; a false value
                    // returns Unit without touching the ads.
                    boolean booleanValue = (Boolean) first;
                    ((Boolean) second).booleanValue();
                    if (booleanValue) {
                        // Removes itself from the listener list before acting, so later
                        // notifications through AdManager.rewardListeners no longer reach this
                        // object.
                        AdManager.rewardListeners.remove(this);
                        ColorPickerDialogFragment dialog = (ColorPickerDialogFragment) source;
                        ConstraintLayout layout = (ConstraintLayout) this.payload;
                        FragmentActivity activity = dialog.requireActivity();
                        // The action built from the dialog and layout is wrapped in
                        // ActionDispatcher(8, ...) and handed, with the activity, to rewardedAd.b.
                        ActionRunner onReward = new ActionRunner(1, dialog, layout);
                        wc_2 rewardedAd = AdManager.rewardedAd;
                        if (rewardedAd != null) {
                            rewardedAd.b(activity, new ActionDispatcher(8, onReward));
                        } else {
                            // No ad ready: log why, close the dialog and start loading a new one.
                            if (AdManager.isLoading) {
                                // A load already in progress is only logged; otherwise the miss is
                                // logged and a load is started with the activity.
                                Analytics.logEvent("ad_show_attempt_while_loading", null);
                            } else {
                                Analytics.logEvent("ad_not_available", null);
                                AdManager.loadRewardedAd(activity);
                            }
                            dialog.dismiss();
                            Toast.makeText(dialog.requireContext(), "Ad is no longer available, please try again", Toast.LENGTH_SHORT).show();
                            AdManager.loadRewardedAd(dialog.requireContext());
                        }
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    compose.Composer composer = (compose.Composer) first;
                    int changed = ((Number) second).intValue();
                    PalettesState state = (PalettesState) this.payload;
                    PaletteModalFragment fragment = (PaletteModalFragment) source;
                    // Starts from the fragment's own paletteColorSets and is replaced only by a
                    // non-empty list mapped from the state.
                    List colorSets = fragment.paletteColorSets;
                    // Skips the body when nothing changed since the last composition.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String error = state.error;
                        List palettes = state.palettes;
                        // Uses the state's palettes unless it reports an error with no palettes.
                        // For example, error set and 0 palettes keeps the fragment's default,
                        // error null and 0 palettes maps to an empty list that is then ignored,
                        // and 3 palettes give 3 color lists.
                        if (error == null || !palettes.isEmpty()) {
                            ArrayList list = new ArrayList<>(collections.Iterables.collectionSizeOrDefault(palettes, 10));
                            Iterator iterator = palettes.iterator();
                            while (iterator.hasNext()) {
                                list.add(((PaletteModel) iterator.next()).colors);
                            }
                            if (!list.isEmpty()) {
                                colorSets = list;
                            }
                        }
                        // Premium status is read fresh on each composition and is not remembered.
                        boolean premium = PaletteModalFragment.isPremium();
                        composer.startReplaceGroup(1086994316);
                        // Each of the three handlers is rebuilt only when the composer reports a
                        // different fragment or the slot is still EMPTY; otherwise the same
                        // instance is reused, so PaletteSheetContent receives stable callbacks.
                        boolean changed1 = composer.changed(fragment);
                        Object handler0 = composer.rememberedValue();
                        compose.EmptyMarker empty = compose.ComposerDefaults.EMPTY;
                        if (changed1 || handler0 == empty) {
                            handler0 = new PaletteActionHandler(fragment, 0);
                            composer.updateRememberedValue(handler0);
                        }
                        kotlin.jvm.functions.Function1 callback0 = (kotlin.jvm.functions.Function1) handler0;
                        composer.end(false);
                        composer.startReplaceGroup(1087000476);
                        boolean changed2 = composer.changed(fragment);
                        Object handler1 = composer.rememberedValue();
                        if (changed2 || handler1 == empty) {
                            handler1 = new PaletteActionHandler(fragment, 1);
                            composer.updateRememberedValue(handler1);
                        }
                        kotlin.jvm.functions.Function1 callback1 = (kotlin.jvm.functions.Function1) handler1;
                        composer.end(false);
                        composer.startReplaceGroup(1087008178);
                        boolean changed3 = composer.changed(fragment);
                        Object handler2 = composer.rememberedValue();
                        if (changed3 || handler2 == empty) {
                            handler2 = new PaletteActionHandler(fragment, 2);
                            composer.updateRememberedValue(handler2);
                        }
                        kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) handler2;
                        composer.end(false);
                        // The three callbacks are passed in index order 0, 1, 2, and that order
                        // must match the parameters PaletteSheetContent expects.
                        fragment.PaletteSheetContent(colorSets, premium, callback0, callback1, callback2, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    compose.Composer composer = (compose.Composer) first;
                    int changed = ((Number) second).intValue();
                    ProjectsFragment fragment = (ProjectsFragment) source;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The payload state is stored on the first composition only; afterwards
                        // the remembered state is read instead, so a new payload on a later call
                        // does not replace what this slot already holds.
                        composer.startReplaceGroup(1635801199);
                        Object projectsState = (compose.SnapshotState) this.payload;
                        Object remembered = composer.rememberedValue();
                        compose.EmptyMarker empty = compose.ComposerDefaults.EMPTY;
                        if (remembered == empty) {
                            composer.updateRememberedValue(projectsState);
                        } else {
                            projectsState = remembered;
                        }
                        State projectsValue = (compose.MutableState) projectsState;
                        composer.end(false);
                        // The project list is read from the remembered state on every composition,
                        // not copied into the slot.
                        List projects = (List) projectsValue.getValue();
                        composer.startReplaceGroup(1635807646);
                        boolean changed1 = composer.changed(fragment);
                        Object dispatchTask = composer.rememberedValue();
                        // The dispatch action and the three ProjectsFragmentCallbacks are each
                        // keyed on the fragment and recreated only when it changes or their slot
                        // is EMPTY.
                        if (changed1 || dispatchTask == empty) {
                            dispatchTask = new DispatchTask(16, fragment);
                            composer.updateRememberedValue(dispatchTask);
                        }
                        kotlin.jvm.functions.Function0 onDispatch = (kotlin.jvm.functions.Function0) dispatchTask;
                        composer.end(false);
                        composer.startReplaceGroup(1635811603);
                        boolean changed2 = composer.changed(fragment);
                        Object handler0 = composer.rememberedValue();
                        if (changed2 || handler0 == empty) {
                            handler0 = new ProjectsFragmentCallbacks(fragment, 0);
                            composer.updateRememberedValue(handler0);
                        }
                        kotlin.jvm.functions.Function1 callback0 = (kotlin.jvm.functions.Function1) handler0;
                        composer.end(false);
                        composer.startReplaceGroup(1635826920);
                        boolean changed3 = composer.changed(fragment);
                        Object handler1 = composer.rememberedValue();
                        if (changed3 || handler1 == empty) {
                            handler1 = new ProjectsFragmentCallbacks(fragment, 1);
                            composer.updateRememberedValue(handler1);
                        }
                        kotlin.jvm.functions.Function1 callback1 = (kotlin.jvm.functions.Function1) handler1;
                        composer.end(false);
                        composer.startReplaceGroup(1635837059);
                        boolean changed4 = composer.changed(fragment);
                        Object handler2 = composer.rememberedValue();
                        if (changed4 || handler2 == empty) {
                            handler2 = new ProjectsFragmentCallbacks(fragment, 2);
                            composer.updateRememberedValue(handler2);
                        }
                        kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) handler2;
                        composer.end(false);
                        // Receives the projects, the dispatch action and callbacks 0, 1 and 2 in
                        // that order, with changed flags 0.
                        SharedHelpers.projectList(projects, onDispatch, callback0, callback1, callback2, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
