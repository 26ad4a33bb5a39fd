/*
 * Composes one of two palette UIs from a PaletteFragment and a palette list, chosen by a variant
 * fixed at construction. Variant 0 draws a single selected color row through renderColorRow, with
 * a remembered ActionRunner as its callback. Variant 1 draws the full list through
 * renderPaletteList, with the fragment's current selected index and a remembered CallbackAdapter.
 * Both branches skip to the group end when the composer allows it. Each branch keeps its callback
 * in the composer's remembered slot.
 */
package app.palettes;

import app.wallpaper.actions.CallbackAdapter;
import compose.Composer;
import compose.ComposerCompanion;
import app.image.ActionRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class PaletteComposable implements Function2 {
    /**
     * Zero picks the color-row branch and any other value picks the palette-list branch. Only the
     * constructor's argument order sets it.
     */
    public final int variant;
    public final List $palettes;
    public final PaletteFragment this$0;

    /**
     * Fragment first, then list: this order builds variant 1.
     */
    public PaletteComposable(PaletteFragment paletteFragment, List list) {
        this.variant = 1;
        this.this$0 = paletteFragment;
        this.$palettes = list;
    }

    /**
     * List first, then fragment: this order builds variant 0.
     */
    public PaletteComposable(List list, PaletteFragment paletteFragment) {
        this.variant = 0;
        this.$palettes = list;
        this.this$0 = paletteFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it may skip. Otherwise the row is composed.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    List list = this.$palettes;
                    // An empty palette list composes nothing and still returns Unit.
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(-1860125599);
                        PaletteFragment paletteFragment = this.this$0;
                        // The non-short-circuit | runs both changed checks on every pass. A new
                        // ActionRunner is built only if the fragment or list changed or no value
                        // is remembered yet.
                        boolean iChanged = composer.changed(paletteFragment) | composer.changed(list);
                        Object remembered = composer.rememberedValue();
                        if (iChanged || remembered == ComposerCompanion.empty) {
                            remembered = new ActionRunner(6, paletteFragment, list);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.end(false);
                        // The row is always drawn with its selected flag set to true.
                        paletteFragment.renderColorRow(list, true, (Function0) remembered, composer, 48);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    PaletteFragment paletteFragment2 = this.this$0;
                    // The selected index is read from the fragment's state on every composition,
                    // so the list shows the current selection.
                    int selectedIndex = paletteFragment2.selectedIndexState.getIntValue();
                    Composer composer3 = (Composer) obj;
                    composer3.startReplaceGroup(-1860106529);
                    // The adapter depends only on the fragment, so a new palettes list alone
                    // reuses the remembered callback.
                    boolean iChanged2 = composer3.changed(paletteFragment2);
                    Object remembered2 = composer3.rememberedValue();
                    if (iChanged2 || remembered2 == ComposerCompanion.empty) {
                        remembered2 = new CallbackAdapter(5, paletteFragment2);
                        composer3.updateRememberedValue(remembered2);
                    }
                    composer3.end(false);
                    paletteFragment2.renderPaletteList(this.$palettes, selectedIndex, (Function2) remembered2, (Composer) obj, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
