/*
 * Function2 that replays MainActivity.drawNavItem with the arguments captured at construction,
 * ignoring the int it is invoked with.
 */
package app.paywall;

import com.mineto.wallpaper.MainActivity;

public final class MainActivityComposeLambda implements kotlin.jvm.functions.Function2
{
    public final MainActivity activity;
    public final int first;
    public final int second;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public MainActivityComposeLambda(final MainActivity activity, final int first, final int second, final boolean flag, final kotlin.jvm.functions.Function0 action, final int changed) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final F0.o_2 composer = (F0.o_2) o;
        ((Number) o2).intValue();
        // The captured value always has bit 0 set before F0.b_2.y: changed = 4 becomes 5, while
        // changed = 5 stays 5.
        final int updatedChanged = F0.b_2.y(this.changed | 0x1);
        this.activity.drawNavItem(this.first, this.second, this.flag, this.action, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
