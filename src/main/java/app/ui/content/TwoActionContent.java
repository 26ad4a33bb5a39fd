/*
 * Keeps a view model, three callbacks and flags. On invoke it passes them, together with the
 * composer taken from the first argument, to ContentActions.twoActions.
 */
package app.ui.content;

import F0.o_2;
import app.interior2.InteriorDesignViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.style.ContentActions;

public final class TwoActionContent implements Function2 {
    public final int flags;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final InteriorDesignViewModel host;

    public TwoActionContent(InteriorDesignViewModel host, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int flags) {
        this.host = host;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        // flags gets its lowest bit set before F0.b_2.y, so 0 becomes 1. The second argument is
        // ignored.
        ContentActions.twoActions(host, onPrimary, onSecondary, onTertiary, composer, F0.b_2.y(flags | 1));
        return Unit.INSTANCE;
    }
}
