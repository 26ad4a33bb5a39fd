/*
 * Two composable bottom-bar bodies, picked by `kind`: 0 and every other value. Both read the
 * activity's currentTab, remember a MainNavItemHandler keyed on the activity, and call
 * drawBottomBar. They differ only in the replace-group key and the handler index, which is 0 for
 * kind 0 and 1 otherwise.
 */
package app.paywall;

import com.mineto.wallpaper.MainActivity;

public final class MainActivityLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the handler with index 0, and any other value the handler with index 1.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    compose.Composer composer = (compose.Composer) first;
                    // The body is skipped only when bits (x & 3) equal 2 and the composer allows
                    // skipping; for example, a changed value of 2 while skipping jumps to the
                    // group end.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MainActivity mainActivity = this.activity;
                        // The current tab is read on each composition, so a tab change shows up
                        // when this body recomposes.
                        Section currentTab = mainActivity.currentTab;
                        composer.startReplaceGroup(2092966613);
                        // The handler is rebuilt when the composer sees a different activity or
                        // the slot is still EMPTY; otherwise the stored instance is reused.
                        boolean changed = composer.changed(mainActivity);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == compose.ComposerDefaults.EMPTY) {
                            handler = new MainNavItemHandler(mainActivity, 0);
                            composer.updateRememberedValue(handler);
                        }
                        kotlin.jvm.functions.Function1 navItemHandler = (kotlin.jvm.functions.Function1) handler;
                        composer.end(false);
                        // Draws the bar with the remembered handler and changed flags 0.
                        mainActivity.drawBottomBar(currentTab, navItemHandler, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    compose.Composer composer = (compose.Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MainActivity mainActivity = this.activity;
                        Section currentTab = mainActivity.currentTab;
                        // Same flow as kind 0, under its own group key and with handler index 1.
                        composer.startReplaceGroup(4539206);
                        boolean changed = composer.changed(mainActivity);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == compose.ComposerDefaults.EMPTY) {
                            handler = new MainNavItemHandler(mainActivity, 1);
                            composer.updateRememberedValue(handler);
                        }
                        kotlin.jvm.functions.Function1 navItemHandler = (kotlin.jvm.functions.Function1) handler;
                        composer.end(false);
                        mainActivity.drawBottomBar(currentTab, navItemHandler, composer, 0);
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
