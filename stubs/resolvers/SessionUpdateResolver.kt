// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package resolvers

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Resolver completed when the session update [updateId] is applied. */
open class SessionUpdateResolver(@JvmField val updateId: Long, @JvmField val control: Any?) :
    CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = null
}
