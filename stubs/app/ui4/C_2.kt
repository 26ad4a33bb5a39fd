// Plain stand-in for internals of a library (the suspend body a library SuspendRunner resumes)
// that only merged library cases reference; never reached by a job.
package app.ui4

open class C_2 {
    companion object {
        /** Runs [target]'s suspend body with [continuation]; completes at once with null. */
        @JvmStatic
        fun a(target: C_2, continuation: Any?): Any? = null
    }
}
