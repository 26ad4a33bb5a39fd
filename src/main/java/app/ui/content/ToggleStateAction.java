/*
 * Calls setValue on a b0_2 state, with false for kind 0 and true for any other kind, and then
 * calls onDone.
 */
package app.ui.content;

import F0.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final Function0 onDone;
    public final b0_2 state;
    public final int kind;

    public ToggleStateAction(Function0 onDone, b0_2 state, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Both branches write the value before calling onDone, so onDone runs after the
                // state is set.
                state.setValue(Boolean.FALSE);
                onDone.invoke();
                break;
            default:
                state.setValue(Boolean.TRUE);
                onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
