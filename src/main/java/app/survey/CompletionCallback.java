/*
 * Completion handler for a sheet that runs onDone only if the sheet state reports the sheet as not
 * visible, and always returns UnitValue.INSTANCE. The kind value picks a branch, but every branch,
 * the default included, makes the same check, so kind 0 and kind 9 behave the same.
 */
package app.survey;

import base.UnitValue;
import functions.NoArgFunction;
import functions.OneArgFunction;
import sheets.SheetVisibility;

public final class CompletionCallback implements OneArgFunction {
    public final int kind;
    public final SheetVisibility sheetState;
    public final kotlin.jvm.functions.Function0 onDone;

    public CompletionCallback(SheetVisibility sheetVisibility, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.kind = kind;
        this.sheetState = sheetVisibility;
        this.onDone = onDone;
    }

    @Override // functions.OneArgFunction
    public final java.lang.Object invoke(java.lang.Object cause) {
        switch (this.kind) {
            case 0:
                if (!this.sheetState.isVisible()) {
                    this.onDone.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (!this.sheetState.isVisible()) {
                    this.onDone.invoke();
                }
                return UnitValue.INSTANCE;
            case 2:
                if (!this.sheetState.isVisible()) {
                    this.onDone.invoke();
                }
                return UnitValue.INSTANCE;
            case 3:
                if (!this.sheetState.isVisible()) {
                    this.onDone.invoke();
                }
                return UnitValue.INSTANCE;
            case 4:
                if (!this.sheetState.isVisible()) {
                    this.onDone.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.sheetState.isVisible()) {
                    this.onDone.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
