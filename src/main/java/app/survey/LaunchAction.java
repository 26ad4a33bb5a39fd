package app.survey;

import kotlinx.coroutines.CoroutineScope;
import async.Tasks;
import base.UnitValue;
import functions.NoArgFunction;
import sheets.SheetVisibility;

/**
 * Starts one of six data coroutines in the given scope and calls onComplete when it ends.
 */
public final class LaunchAction implements NoArgFunction {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetVisibility job;
    public final kotlin.jvm.functions.Function0 onComplete;

    public LaunchAction(CoroutineScope scope, SheetVisibility sheetVisibility, kotlin.jvm.functions.Function0 onComplete, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.job = sheetVisibility;
        this.onComplete = onComplete;
    }

    @Override // functions.NoArgFunction
    public final java.lang.Object invoke() {
        int kind = this.kind;
        SheetVisibility job = this.job;
        CoroutineScope scope = this.scope;
        // Launch the matching coroutine and run onComplete once it finishes
        switch (kind) {
            case 0:
                // The final 3 and null arguments take default start options; the completion
                // callback kind differs from the launch kind, but all callback kinds act the same.
                Tasks.start(scope, null, null, new DataFetchCoroutine(job, null), 3).onCompletion(new CompletionCallback(job, this.onComplete, 0));
                break;
            case 1:
                Tasks.start(scope, null, null, new SyncDataCoroutine(job, null), 3).onCompletion(new CompletionCallback(job, this.onComplete, 4));
                break;
            case 2:
                Tasks.start(scope, null, null, new RefreshDataCoroutine(job, null), 3).onCompletion(new CompletionCallback(job, this.onComplete, 1));
                break;
            case 3:
                Tasks.start(scope, null, null, new SaveDataCoroutine(job, null), 3).onCompletion(new CompletionCallback(job, this.onComplete, 2));
                break;
            case 4:
                Tasks.start(scope, null, null, new StartupCoroutine(job, null), 3).onCompletion(new CompletionCallback(job, this.onComplete, 3));
                break;
            default:
                Tasks.start(scope, null, null, new StateCoroutine(job, null), 3).onCompletion(new CompletionCallback(job, this.onComplete, 5));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
