/*
 * Runs a stored Function0 as the body of a coroutine block. invoke builds a fresh instance bound
 * to the given scope and continuation, then runs that instance's body at once.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ActionSuspendLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionSuspendLambda(action, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance from create and leaves this one as it was. The cast
        // requires p1 to be a CoroutineScope.
        ActionSuspendLambda copy = (ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the action runs, so the action runs only on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
