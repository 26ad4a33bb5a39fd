/*
 * Captures a Style item with its enabled and selected states and a click handler. On invoke it
 * draws the item through ContentActions.selectableItem, using the composer given as the first
 * argument.
 */
package app.ui.content;

import F0.o_2;
import app.model.Style;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.style.ContentActions;

public final class SelectableItemContent implements Function2 {
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;
    public final Style item;
    public final boolean enabled;
    public final boolean selected;

    public SelectableItemContent(Style item, boolean enabled, Function0 onClick, boolean selected, int flags, int extraFlags) {
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o_2 composer = (o_2) p1;
        // flags gets its lowest bit set before F0.b_2.y, so 2 becomes 3. extraFlags is passed as
        // it is, and the second argument is ignored.
        ContentActions.selectableItem(item, enabled, onClick, selected, composer, F0.b_2.y(flags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
