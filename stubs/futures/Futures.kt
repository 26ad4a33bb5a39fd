// Joins and stand-ins for invented androidx.concurrent-futures names: FutureResult is the real
// CallbackToFutureAdapter.Completer; FutureHolder holds a future (`future`) for a library case.
package futures

typealias FutureResult = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

class FutureHolder(@JvmField val future: java.util.concurrent.Future<*>)
