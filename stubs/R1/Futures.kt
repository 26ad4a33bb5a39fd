// Stand-ins under short androidx.concurrent.futures names: R1.i_2 wraps the real
// CallbackToFutureAdapter.Completer (`b` set, `d` setException); R1.j_2 is the real
// CallbackToFutureAdapter.Resolver under its short-named member `m` (attachCompleter).
package R1

import androidx.concurrent.futures.CallbackToFutureAdapter

class i_2(@JvmField val completer: CallbackToFutureAdapter.Completer<Any?>) {
    fun b(value: Any?): Boolean = completer.set(value)
    fun d(error: Throwable): Boolean = completer.setException(error)
}

interface j_2 : CallbackToFutureAdapter.Resolver<Any?> {
    fun m(completer: i_2): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = m(i_2(completer))
}
