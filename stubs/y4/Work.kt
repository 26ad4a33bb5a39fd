// Stand-ins for short androidx.work names: y4.a_2 wraps the real Configuration (`c`
// executor, `d` clock, `m` tracer); y4.y_2 wraps a real WorkInfo (`l` its state).
package y4

import androidx.work.Configuration
import androidx.work.Tracer
import androidx.work.WorkInfo

class a_2(@JvmField val configuration: Configuration) {
    @JvmField val c = configuration.executor
    @JvmField val d = configuration.clock
    @JvmField val m: Tracer = configuration.tracer
}

class y_2(@JvmField val info: WorkInfo) {
    @JvmField val l: WorkInfo.State = info.state
}

/** Logger: `d()` the logger, whose `a(tag, message)` is debug. */
object s_2 {
    @JvmStatic
    fun d(): LoggerView = LoggerView(androidx.work.Logger.get())

    class LoggerView(@JvmField val logger: androidx.work.Logger) {
        fun a(tag: String, message: String) = logger.debug(tag, message)
    }
}
