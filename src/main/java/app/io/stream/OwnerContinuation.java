package app.io.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// The continuation of the suspend function StreamOwner.process: it keeps its state across suspensions.
public final class OwnerContinuation extends ContinuationImpl {
    /**
     * Holds the owner so the resumed state machine can call back into process.
     */
    public final StreamOwner owner;
    public Object result;
    public int label;

    public OwnerContinuation(StreamOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resume, letting process reuse this
        // continuation rather than make a new one.
        label |= Integer.MIN_VALUE;
        // The null arguments are not read again on resume; saved state comes from this
        // continuation.
        return owner.process(null, null, null, this);
    }
}
