/*
 * Applies a chosen palette or style to an InteriorDesignViewModel and then calls onDone, with kind
 * deciding which of the two happens. item is typed Object and is cast according to kind.
 */
package app.ui.content;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.interior2.InteriorDesignViewModel;
import app.model.Palette;
import app.model.Style;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0 {
    public final Function0 onDone;
    public final InteriorDesignViewModel owner;
    public final int kind;
    public final Object item;

    public SubmitAction(InteriorDesignViewModel owner, Object item, Function0 onDone, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 writes the Palette straight into the view model's selectedPalette flow, so
            // the flow already holds the new value when onDone runs.
            case 0:
                Palette palette = (Palette) item;
                MutableStateFlow selectedPalette = owner.getSelectedPalette();
                selectedPalette.setValue(palette);
                onDone.invoke();
                break;
            // Every kind other than 0 treats item as a Style and passes it to selectStyle.
            default:
                Style style = (Style) item;
                owner.selectStyle(style);
                onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
