// Joins, not stand-ins: this invented name is the real CallbackToFutureAdapter.Completer.
package completers

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
