// Stand-in under the invented name suspending.SuspendBlock: the real kotlin.coroutines.jvm.internal.SuspendLambda
// (internal to the stdlib; this public subclass adds nothing to it).
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
