// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package R6

/** Holder of an ad request timer. */
open class e_2 {
    @JvmField var h: Timer = Timer()

    /** Request timer. */
    open class Timer {
        fun u(kind: Int, duration: Long) {}
        fun v(kind: Int, duration: Long, a: Any?, b: Any?, message: String?) {}
    }
}
