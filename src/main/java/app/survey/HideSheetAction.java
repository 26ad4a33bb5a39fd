/*
 * Builds, from a coroutine scope, a sheet state and a completion function, an action that starts a
 * sheet coroutine in that scope and registers a CompletionCallback on the result of Tasks.start.
 * The callback gets the sheet state, onComplete and a code. The kind given at construction picks
 * both the coroutine and that code. Each call of invoke repeats the start and the registration.
 */
package app.survey;

import kotlinx.coroutines.CoroutineScope;
import async.Tasks;
import base.UnitValue;
import functions.NoArgFunction;
import sheets.SheetVisibility;

/**
 * Hides the sheet in the given scope and calls onComplete once it is hidden.
 */
public final class HideSheetAction implements NoArgFunction {
    /**
     * Selects the branch in invoke: kinds 0 to 4 start HideSheetCoroutine, and any other value
     * starts CloseSheetCoroutine, which calls b() on the sheet state.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final SheetVisibility sheetState;
    public final kotlin.jvm.functions.Function0 onComplete;

    /**
     * Only stores the four values; nothing starts until invoke.
     */
    public HideSheetAction(CoroutineScope scope, SheetVisibility sheetVisibility, kotlin.jvm.functions.Function0 onComplete, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetVisibility;
        this.onComplete = onComplete;
    }

    @Override // functions.NoArgFunction
    public final java.lang.Object invoke() {
        // Launch the hiding coroutine and run onComplete once it finishes
        switch (this.kind) {
            // The callback code is not the kind itself: kinds 0, 1, 2, 3 and 4 map to codes 0, 4,
            // 1, 2 and 3, so kind 2 passes 1.
            case 0:
                Tasks.start(this.scope, null, null, new HideSheetCoroutine(this.sheetState, null), 3).onCompletion(new CompletionCallback(this.sheetState, this.onComplete, 0));
                break;
            case 1:
                Tasks.start(this.scope, null, null, new HideSheetCoroutine(this.sheetState, null), 3).onCompletion(new CompletionCallback(this.sheetState, this.onComplete, 4));
                break;
            case 2:
                Tasks.start(this.scope, null, null, new HideSheetCoroutine(this.sheetState, null), 3).onCompletion(new CompletionCallback(this.sheetState, this.onComplete, 1));
                break;
            case 3:
                Tasks.start(this.scope, null, null, new HideSheetCoroutine(this.sheetState, null), 3).onCompletion(new CompletionCallback(this.sheetState, this.onComplete, 2));
                break;
            case 4:
                Tasks.start(this.scope, null, null, new HideSheetCoroutine(this.sheetState, null), 3).onCompletion(new CompletionCallback(this.sheetState, this.onComplete, 3));
                break;
            default:
                // Every kind outside 0 to 4, negatives included, ends here with code 5.
                Tasks.start(this.scope, null, null, new CloseSheetCoroutine(this.sheetState, null), 3).onCompletion(new CompletionCallback(this.sheetState, this.onComplete, 5));
                break;
        }
        // The result is always the Unit instance, so the caller learns nothing about the hide.
        return UnitValue.INSTANCE;
    }
}
