// Plain stand-in for a list future of a merged library case (its completer, set once); never
// reached by a job.
package futures;

public class CompleterFuture {
    /** The completer attached to this future, or null. */
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<?> completer;
}
