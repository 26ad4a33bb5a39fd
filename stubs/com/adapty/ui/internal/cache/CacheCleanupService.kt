// Plain stand-in for internals of Adapty UI that only library cases of the dispatcher classes reference; never reached by a job.
package com.adapty.ui.internal.cache

/** Media cache cleaner of Adapty UI. */
open class CacheCleanupService {
    companion object {
        @JvmStatic
        fun b(service: CacheCleanupService, configuration: Any?) {}
    }
}
