// Stand-in under the invented name suspension.SuspendingBlock: the real kotlin.coroutines.jvm.internal.SuspendLambda
// (internal to the stdlib; this public subclass adds nothing to it).
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingBlock extends SuspendLambda {
    public SuspendingBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
