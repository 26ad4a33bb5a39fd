/*
 * Re-runs the fragment's renderColorRow with the captured colors, selection flag and select
 * callback on the given composer. The incoming changed argument is read and ignored. The stored
 * flags are ORed with 1 and passed through ComposerKt.updateChangedFlags.
 */
package app.palettes;

import compose.Composer;
import compose.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class PaletteContentLambda2 implements Function2 {
    public final boolean $isSelected;
    /**
     * These are the flags from the first call. Each re-invocation sets their lowest bit before
     * passing them on.
     */
    public final int $$changed;
    public final List<PaletteColor> $colors;
    public final Function0 $onSelect;
    public final PaletteFragment this$0;

    public PaletteContentLambda2(PaletteFragment paletteFragment, List list, boolean isSelected, Function0 function0, int changed) {
        this.this$0 = paletteFragment;
        this.$colors = list;
        this.$isSelected = isSelected;
        this.$onSelect = function0;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ((Number) changed).intValue();
        this.this$0.renderColorRow((List) this.$colors, this.$isSelected, this.$onSelect, (Composer) obj, ComposerKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
