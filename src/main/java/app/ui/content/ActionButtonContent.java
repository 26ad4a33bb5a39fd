/*
 * Wraps one call to ContentFunctionsKt.ActionButton as a two-argument function. It stores every
 * argument except the composer, so the same call can be replayed whenever the function is invoked.
 */
package app.ui.content;

import F0.o_2;
import R0.p_2;
import app.ui2.ContentFunctionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Integer tint;
    public final int updateFlags;
    public final boolean enabled;
    public final Function0 onClick;
    public final int extraFlags;
    public final int iconRes;
    public final p_2 modifier;

    public ActionButtonContent(int iconRes, p_2 modifier, Integer tint, boolean enabled, Function0 onClick, int updateFlags, int extraFlags) {
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.tint = tint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.updateFlags = updateFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        // The first argument is cast to o_2 and passed on, and the second is ignored. updateFlags
        // goes through F0.b_2.y with its lowest bit forced on, so 6 becomes 7, while extraFlags is
        // passed unchanged.
        ContentFunctionsKt.ActionButton(iconRes, modifier, tint, enabled, onClick, composer, F0.b_2.y(updateFlags | 1), extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
