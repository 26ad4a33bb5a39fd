// Plain stand-in for internals of Adapty UI that only R8-merged library cases reference; never reached by a job.
package com.adapty.ui.internal.cache

/** Media cache cleaner of Adapty UI. */
open class CacheCleanupService {
    companion object {
        @JvmStatic
        fun b(service: CacheCleanupService, configuration: Any?) {}
    }
}
