/*
 * Re-runs PaletteModalFragment.PaletteRow with the captured colors, autoApply flag, palette index,
 * selection flag and select callback on the supplied composer. The changed argument given to
 * invoke is read and then ignored. The forwarded flags come from the stored value with its lowest
 * bit set, passed through ComposerKt.updateChangedFlags.
 */
package app.palettes;

import compose.Composer;
import compose.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class PaletteFourLambda implements Function2 {
    public final boolean $autoApply;
    public final int $paletteIndex;
    /**
     * These are the flags from the first call. They are ORed with 1 on every re-invocation, so the
     * original value is never mutated.
     */
    public final int $$changed;
    public final List<PaletteModel> $colors;
    public final boolean $isSelected;
    public final Function0 $onSelect;
    public final PaletteModalFragment this$0;

    public PaletteFourLambda(PaletteModalFragment paletteModalFragment, List list, boolean autoApply, int paletteIndex, boolean isSelected, Function0 function0, int changed) {
        this.this$0 = paletteModalFragment;
        this.$colors = list;
        this.$autoApply = autoApply;
        this.$paletteIndex = paletteIndex;
        this.$isSelected = isSelected;
        this.$onSelect = function0;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ((Number) changed).intValue();
        this.this$0.PaletteRow((List) this.$colors, this.$autoApply, this.$paletteIndex, this.$isSelected, this.$onSelect, (Composer) obj, ComposerKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
