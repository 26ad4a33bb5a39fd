// Stand-in for the Kotlin standard library's kotlin.coroutines.jvm.internal.ContinuationImpl under
// the name coroutines.ContinuationImpl, as the app's continuation classes extend it.
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
