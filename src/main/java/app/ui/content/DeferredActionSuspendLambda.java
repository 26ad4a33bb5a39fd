/*
 * Wraps a Function0 so it can be launched as a coroutine block. Every invocation creates a new
 * instance through create and runs its body straight away, with no suspension point.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public DeferredActionSuspendLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeferredActionSuspendLambda(action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast needs p1 to be a CoroutineScope and p2 a Continuation. The copy carries the
        // same action.
        DeferredActionSuspendLambda copy = (DeferredActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result holds a failure it is thrown here, and action.invoke() is then
        // skipped.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
