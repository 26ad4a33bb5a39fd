// Plain stand-in for the merged lambda class of CameraX's ProcessCameraProvider (not served
// here). Kind 15 is the CameraX start step: it completes with the CameraX [c] at once, since the
// stand-in camera has nothing to start.
package B9

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Merged lambda of CameraX, selected by [a]. */
class a_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (a != 15) throw UnsupportedOperationException()
        completer.set(c)
        return "ProcessCameraProvider-initializeCameraX"
    }
}
