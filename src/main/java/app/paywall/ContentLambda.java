/*
 * Composable body that, for variant 0, shows the mode-picker dialog for a CameraFragment and a
 * view. For any other variant it wraps a variant-0 copy of itself in AppTheme.apply. Variant 0
 * builds its dismiss and select callbacks only when the fragment or the view is reported changed,
 * or when K() returns the sentinel F0.k_2.a.
 */
package app.paywall;

import android.view.View;

import app.image.ActionRunner;
import app.theme.AppTheme;
import app.ui.picker.ModePicker;
import app.wallpaper.util.ActionDispatcher;

public final class ContentLambda implements kotlin.jvm.functions.Function2
{
    public final int variant;
    /**
     * Passed unchanged as the first argument of ModePicker.showModeDialog, and copied into the
     * nested instance that the default branch builds.
     */
    public final boolean flag;
    public final CameraFragment fragment;
    public final View view;

    public ContentLambda(final boolean flag, final CameraFragment fragment, final View view, final int variant) {
        this.variant = variant;
        this.flag = flag;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                final F0.o_2 composer = (F0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.A()) {
                    composer.Q();
                }
                else {
                    composer.V(-870501926);
                    final CameraFragment fragment = this.fragment;
                    final boolean fragmentChanged = composer.i(fragment);
                    final View view = this.view;
                    // The non-short-circuit | makes composer.i run for the view even when the
                    // fragment already reported a change; with || that second call would be
                    // skipped whenever the first returned true.
                    final boolean changed = fragmentChanged | composer.i(view);
                    Object dismissValue = composer.K();
                    final F0.W_2 empty = F0.k_2.a;
                    if (changed || dismissValue == empty) {
                        dismissValue = new ActionRunner(2, fragment, view);
                        composer.g0(dismissValue);
                    }
                    final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                    composer.p(false);
                    composer.V(-870471274);
                    final boolean changedAgain = composer.i(fragment) | composer.i(view);
                    Object selectValue = composer.K();
                    if (changedAgain || selectValue == empty) {
                        // Dispatcher mode 2 receives the same fragment and view as the
                        // ActionRunner above, so both callbacks act on one pair.
                        selectValue = new ActionDispatcher(2, fragment, view);
                        composer.g0(selectValue);
                    }
                    final kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectValue;
                    composer.p(false);
                    ModePicker.showModeDialog(this.flag, onDismiss, onSelect, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final F0.o_2 composer = (F0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 0x2 && composer.A()) {
                    composer.Q();
                }
                else {
                    // The nested ContentLambda gets variant 0, so the themed content is the dialog
                    // branch; N0.k_2.d receives it with the fixed int -1972110629 and the
                    // composer.
                    AppTheme.apply(N0.k_2.d(-1972110629, new ContentLambda(this.flag, this.fragment, this.view, 0), composer), composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
