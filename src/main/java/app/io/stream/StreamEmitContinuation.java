/*
 * Holds one resumable call of StreamEmitter.emit on the owner, and sends control back into emit
 * when the call resumes.
 */
package app.io.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The continuation of the suspend function StreamEmitter.emit: it keeps its state across suspensions.
public final class StreamEmitContinuation extends ContinuationImpl {
    public final StreamEmitter owner;
    public Object result;
    public int label;
    public StreamEmitter L$0;
    public Object L$1;

    public StreamEmitContinuation(StreamEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label unchanged. emit then gets null as
        // its value and this object as its continuation.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
