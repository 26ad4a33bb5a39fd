/*
 * Suspend lambda that, once run, sets the shared b0_2 state to true if the sheet is currently
 * visible and otherwise leaves it alone. It never writes false, so it can only raise the flag,
 * never clear it.
 */
package app.survey;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import F0.b0_2;
import sheets.SheetVisibility;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFlagIfVisibleCoroutine extends SuspendLambda implements TwoArgFunction {
    public final SheetVisibility sheetState;
    public final b0_2 state;

    public SetFlagIfVisibleCoroutine(SheetVisibility sheetVisibility, b0_2 state, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetVisibility;
        this.state = state;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Copies keep the same sheet state and holder and ignore the value argument; only the
        // completion changes.
        return new SetFlagIfVisibleCoroutine(this.sheetState, this.state, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        // invoke starts a new copy right away, passing UnitValue.INSTANCE as the resume result.
        return ((SetFlagIfVisibleCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        Results.throwIfFailure(result);
        if (this.sheetState.isVisible()) {
            this.state.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
