// Plain stand-in for internals of the Facebook SDK (app events) that only merged library cases reference; never reached by a job.
package R5

import android.content.Context

/** SDK state. */
object t_2 {
    @JvmStatic
    fun a(): Context = throw UnsupportedOperationException()
}
