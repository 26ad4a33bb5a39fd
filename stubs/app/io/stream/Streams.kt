// Plain stand-ins for internals of Ktor io (a channel reader with its suspending readText/process
// steps, an emitter, and a read element) as the merged Java continuations in app.io.stream call
// them; never reached by a job.
package app.io.stream

import kotlin.coroutines.Continuation

open class StreamOwner {
    /** One step of the owner's processing; completes at once with nothing. */
    open fun process(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>): Any? = null

    companion object {
        /** One step of reading the owner's text; completes at once with nothing. */
        @JvmStatic
        fun readText(owner: StreamOwner, first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<*>): Any? = null
    }
}

open class StreamEmitter {
    /** Emits [value]; completes at once with nothing. */
    open fun emit(value: Any?, continuation: Continuation<*>): Any? = null
}

open class StreamElement
