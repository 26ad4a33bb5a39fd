// Plain stand-in for internals of Adapty UI that only library cases of the dispatcher classes reference; never reached by a job.
package com.adapty.ui.internal.cache

/** Loader of one cached paywall media file. */
open class SingleMediaHandler {
    companion object {
        @JvmStatic
        fun a(handler: SingleMediaHandler, onLoaded: Any?, onError: Any?) {}
    }
}
