// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package crashlytics

import com.google.android.gms.tasks.Task
import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.Executor

/** Fetches settings and sends pending reports. */
open class SettingsFetcher {
    @JvmField
    var reportSender = ReportSender()

    @JvmField
    var worker = Worker()

    /** Sends reports on an executor. */
    open class ReportSender {
        fun sendReports(executor: Executor?, settings: Any?): Task<Any?> = throw UnsupportedOperationException()
    }

    /** Background worker of the SDK. */
    open class Worker {
        @JvmField
        var executor: Executor? = null
    }

    companion object {
        @JvmStatic
        fun processPending(fetcher: SettingsFetcher): Task<Any?> = throw UnsupportedOperationException()
    }
}

/** Holder of a [SettingsFetcher]. */
open class SettingsHolder {
    @JvmField
    var fetcher: SettingsFetcher? = null
}

/** Stream helpers. */
object StreamUtils {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String?) {}

    @JvmStatic
    fun readStream(stream: InputStream): String = ""
}

/** Controller of crash reports. */
open class ReportController {
    @JvmField
    var reportSender = Sender()

    @JvmField
    var sessionInfo = SessionInfo()

    @JvmField
    var unsentReports = PendingResult()

    /** Sends the reports of a session. */
    open class Sender {
        fun send(sessionId: String?, settings: Any?) {}
    }

    /** Identity of the current session. */
    open class SessionInfo {
        @JvmField
        var id: String? = null
    }

    /** Result that is set once. */
    open class PendingResult {
        fun setResult(value: Any?) {}
    }

    companion object {
        @JvmStatic
        fun checkReady(controller: ReportController?) {}
    }
}
