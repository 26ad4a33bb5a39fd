/*
 * Stores two values and an int, and when invoked with a composer replays one of four calls chosen
 * by kind: ContentActions.dispatch, x1_2.ResultAction, PremiumOptionsUi.ratingBar or
 * PremiumOptionsUi.surveyScreen. Each constructor fixes kind and decides what first and second
 * hold. The casts in invoke succeed only for the pairing that the constructor set up.
 */
package app.ui.content;

import F0.b0_2;
import F0.o_2;
import app.ui.premium.PremiumOptionsUi;
import com.google.android.gms.internal.measurement.x1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.style.ContentActions;

public final class DispatchContent implements Function2 {
    public final int flags;
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Sets kind 2: first holds the b0_2 state and second holds the Function1 handed to ratingBar.
     */
    public DispatchContent(b0_2 state, Function1 callback, int flags, int defaultFlags) {
        kind = 2;
        first = state;
        second = callback;
        this.flags = flags;
    }

    /**
     * Here flags is passed to x1_2.ResultAction as its second argument, not as change flags.
     */
    public DispatchContent(Function0 action, int flags, String label, int defaultFlags) {
        kind = 1;
        first = action;
        this.flags = flags;
        second = label;
    }

    /**
     * Sets kind 0: the action and callback are later passed to ContentActions.dispatch.
     */
    public DispatchContent(Function0 action, Function1 callback, int flags) {
        kind = 0;
        first = action;
        second = callback;
        this.flags = flags;
    }

    /**
     * Sets kind 3: flags becomes the last argument of surveyScreen.
     */
    public DispatchContent(Function0 action, Function3 content, int defaultFlags, int flags) {
        kind = 3;
        first = action;
        second = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer;
        int changedFlags;
        // Any kind other than 0, 1 or 2 falls to the default branch, which is how kind 3 reaches
        // surveyScreen.
        switch (kind) {
            case 0:
                Function0 action = (Function0) first;
                Function1 callback = (Function1) second;
                composer = (o_2) p1;
                // Only kind 0 derives its change value from flags, setting the lowest bit first,
                // so 2 becomes 3.
                ContentActions.dispatch(action, callback, composer, F0.b_2.y(flags | 1));
                break;
            case 1:
                Function0 onClick = (Function0) first;
                String label = (String) second;
                composer = (o_2) p1;
                // Kinds 1 to 3 pass a fixed number through F0.b_2.y (385, 55 or 1) instead of
                // flags. flags moves to another argument position in those calls.
                changedFlags = F0.b_2.y(385);
                x1_2.ResultAction(onClick, flags, label, composer, changedFlags);
                break;
            case 2:
                b0_2 state = (b0_2) first;
                Function1 onChange = (Function1) second;
                composer = (o_2) p1;
                changedFlags = F0.b_2.y(55);
                // ratingBar takes flags as its third argument, ahead of the composer.
                PremiumOptionsUi.ratingBar(state, onChange, flags, composer, changedFlags);
                break;
            default:
                Function0 onDismiss = (Function0) first;
                Function3 content = (Function3) second;
                composer = (o_2) p1;
                changedFlags = F0.b_2.y(1);
                PremiumOptionsUi.surveyScreen(onDismiss, content, composer, changedFlags, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
