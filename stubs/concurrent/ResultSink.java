// Joins, not stand-ins: this invented name is the real CallbackToFutureAdapter.Resolver, as a
// Java-visible interface (Java cannot see Kotlin typealiases); it adds nothing to the real type.
package concurrent;

@SuppressWarnings("rawtypes")
public interface ResultSink extends androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
}
