/*
 * Wraps a two-argument callback as a no-argument one. It keeps a list and an index. When run, it
 * calls the callback with that list and the index boxed as an Integer, then returns Unit.
 */
package app.palettes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class IntContentLambda implements Function0 {
    public final Function2 $itemContent;
    public final int $it;
    public final List<PaletteColor> $this_itemsIndexed;

    public IntContentLambda(int index, Function2 function2, List list) {
        this.$itemContent = function2;
        this.$this_itemsIndexed = list;
        this.$it = index;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.$itemContent.invoke(this.$this_itemsIndexed, Integer.valueOf(this.$it));
        return Unit.INSTANCE;
    }
}
