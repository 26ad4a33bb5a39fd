// Plain stand-in for internals of Firebase Remote Config that only merged library cases reference; never reached by a job.
package s9

import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor

/** Fetch handler: [e] stores configs, [c] runs the last step. */
open class f_2 {
    @JvmField
    var e: Storage = Storage()

    @JvmField
    var c: Executor = Executor {}

    fun a(instanceId: String, token: String, date: Date, headers: HashMap<String, String>): Response =
        throw UnsupportedOperationException()

    /** Storage of fetched configs; [a] is its executor. */
    open class Storage {
        @JvmField
        var a: Executor = Executor {}
    }

    /** Response of a fetch: status [a] and configs [b]. */
    open class Response {
        @JvmField
        var a: Int = 0

        @JvmField
        var b: Any? = null
    }
}

/** Step run after the configs are stored. */
open class b_2(kind: Int, storage: Any?, configs: Any?) : K7.a_2 {
    override fun q(result: K7.o_2): Any? = null
}
