// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package app.futures

import java.util.concurrent.ScheduledExecutorService

/** Resolver that fails [future] after [timeoutMillis]. */
open class TimeoutResolver(
    @JvmField val future: Any?,
    @JvmField val executor: ScheduledExecutorService?,
    @JvmField val timeoutMillis: Long,
    @JvmField val kind: Int
)
