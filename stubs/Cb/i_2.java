// Stand-in under the short name Cb.i_2: the real kotlin.coroutines.jvm.internal.SuspendLambda
// (internal to the stdlib, so Kotlin code reaches it through this public subclass).
package Cb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
