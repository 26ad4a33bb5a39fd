/*
 * Stores the arguments for one of two card calls and replays that call when invoked with a
 * composer. mode 0 draws ContentFunctionsKt.SelectionCard, and any other mode draws ActionCell.
 * icon and extras are typed Object because what they hold depends on which constructor set mode.
 */
package app.ui.content;

import F0.o_2;
import R0.p_2;
import app.ui2.ContentFunctionsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardRestart implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final Object icon;
    public final Function0 onAction;
    public final Object extras;
    public final int flags;

    /**
     * Selects mode 1. icon holds an Integer and extras holds the p_2 modifier, matching the casts
     * in the default branch.
     */
    public CardRestart(String title, String subtitle, Integer icon, Function0 onAction, p_2 modifier, int flags) {
        mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onAction = onAction;
        extras = modifier;
        this.flags = flags;
    }

    /**
     * Selects mode 0. icon holds a String and extras holds the list, matching the casts in case 0.
     */
    public CardRestart(String title, String subtitle, String icon, List list, Function0 onAction, int defaultFlags, int flags) {
        mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        extras = list;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer;
        int changedFlags;
        switch (mode) {
            case 0:
                String text = (String) icon;
                List list = (List) extras;
                composer = (o_2) p1;
                // SelectionCard gets the fixed number 24577 through F0.b_2.y, and flags goes
                // unchanged as its last argument.
                changedFlags = F0.b_2.y(24577);
                ContentFunctionsKt.SelectionCard(title, subtitle, text, list, onAction, composer, changedFlags, flags);
                break;
            default:
                Integer iconRes = (Integer) icon;
                p_2 modifier = (p_2) extras;
                composer = (o_2) p1;
                // ActionCell gets flags with its lowest bit forced on, so 4 becomes 5.
                changedFlags = F0.b_2.y(flags | 1);
                ContentFunctionsKt.ActionCell(title, subtitle, iconRes, onAction, modifier, composer, changedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
