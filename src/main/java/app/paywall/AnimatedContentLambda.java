/*
 * Composes activity content inside an animated show/hide: each composition builds an enter
 * transition (slideIn plus fadeIn) and an exit transition (slideOut plus fadeOut), then passes
 * `visible`, both transitions and a content lambda to `androidx.compose.animation.b_2.b`. The
 * offset functions for the slides live in the composer's remembered slots, so they are created
 * once and reused on later recompositions.
 */
package app.paywall;

import app.wallpaper.util.MappingLambda;

import com.mineto.wallpaper.MainActivity;

public final class AnimatedContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every composition and passed unchanged as the first argument to `b_2.b`.
     */
    public final boolean visible;
    public final MainActivity activity;

    public AnimatedContentLambda(boolean visible, MainActivity activity) {
        this.visible = visible;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        compose.Composer composer = (compose.Composer) first;
        // Runs the body unless recomposition can be skipped.
        if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(2104731769);
            // An EMPTY slot means this is the first composition; only then is a new
            // MappingLambda(16) created and stored, so later passes reuse that same instance.
            Object remembered = composer.rememberedValue();
            compose.EmptyMarker empty = compose.ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new MappingLambda(16);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 enterOffset = (kotlin.jvm.functions.Function1) remembered;
            // Closes the replace group opened just above; each startReplaceGroup must be paired
            // with end before the next group starts.
            composer.end(false);
            transitions.EnterTransition enter = transitions.Transitions.slideIn(enterOffset).plus(transitions.Transitions.fadeIn(null, 3));
            composer.startReplaceGroup(2104734649);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new MappingLambda(16);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function1 exitOffset = (kotlin.jvm.functions.Function1) remembered2;
            composer.end(false);
            transitions.ExitTransition exit = transitions.Transitions.slideOut(exitOffset).plus(transitions.Transitions.fadeOut(null, 3));
            // The content wraps ComposeContentLambda(0, activity) under its own key, so what is
            // shown comes from the activity, not from this class.
            N0.e_2 content = N0.k_2.d(1869828884, new ComposeContentLambda(0, this.activity), composer);
            androidx.compose.animation.b_2.b(this.visible, null, enter, exit, null, content, composer, 200064);
        } else {
            // When skipping, the composer must still move past this group's slots to stay in step
            // with the slot table.
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
