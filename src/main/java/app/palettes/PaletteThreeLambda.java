/*
 * Re-runs PaletteModalFragment.PaletteSheetContent with the captured palette list, autoApply flag
 * and the previous, current and next content callbacks on the given composer. The changed value
 * given to invoke is read and ignored. The forwarded flags are always
 * ComposerKt.updateChangedFlags(1), whatever changed value the constructor received.
 */
package app.palettes;

import compose.Composer;
import compose.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class PaletteThreeLambda implements Function2 {
    public final boolean $autoApply;
    public final List<PaletteModel> $colorPalettes;
    public final Function1<PaletteModel, Unit> $currentContent;
    public final Function1<PaletteModel, Unit> $nextContent;
    public final Function1<PaletteModel, Unit> $prevContent;
    public final PaletteModalFragment this$0;

    public PaletteThreeLambda(PaletteModalFragment paletteModalFragment, List list, boolean autoApply, Function1 prevContent, Function1 currentContent, Function1 nextContent, int changed) {
        this.this$0 = paletteModalFragment;
        this.$colorPalettes = list;
        this.$autoApply = autoApply;
        this.$prevContent = prevContent;
        this.$currentContent = currentContent;
        this.$nextContent = nextContent;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        ((Number) changed).intValue();
        this.this$0.PaletteSheetContent((List) this.$colorPalettes, this.$autoApply, (Function1) this.$prevContent, (Function1) this.$currentContent, (Function1) this.$nextContent, (Composer) obj, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
