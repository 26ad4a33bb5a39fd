// Plain stand-in for internals of the Facebook SDK (app events) that only merged library cases reference; never reached by a job.
package k6

import android.content.Context

/** Attribution identifiers. */
open class f_2 {
    companion object {
        @JvmStatic
        fun b(context: Context?): f_2? = null
    }
}
