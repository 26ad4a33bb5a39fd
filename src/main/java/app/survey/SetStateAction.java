/*
 * Zero-argument callback whose variant, fixed at construction, picks the value invoke writes into
 * the b0_2 holder. Several instances with different variants can drive the same holder. The return
 * value is always UnitValue.INSTANCE.
 */
package app.survey;

import app.analytics.Analytics;
import base.UnitValue;
import functions.NoArgFunction;
import F0.b0_2;

/**
 * Sets the shared state by variant: 0 false, 1 true, 2 logs and sets true, 3 null, 4 the room step,
 * 5 the style step, otherwise the palette step.
 */
public final class SetStateAction implements NoArgFunction {
    public final int variant;
    public final b0_2 state;

    public SetStateAction(b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // functions.NoArgFunction
    public final java.lang.Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(false);
                break;
            case 1:
                this.state.setValue(true);
                break;
            case 2:
                Analytics.logEvent("feedback_prompt_accepted", null);
                this.state.setValue(true);
                break;
            case 3:
                // Storing null clears the holder instead of writing false, so anything reading it
                // must accept an empty value.
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(RoomStep.instance);
                break;
            case 5:
                this.state.setValue(StyleStep.instance);
                break;
            default:
                // Every variant outside 0 to 5, such as 6 or -1, falls here.
                this.state.setValue(PaletteStep.instance);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
