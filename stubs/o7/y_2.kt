// Plain stand-in for internals of Firebase Analytics (measurement) that only merged library cases reference; never reached by a job.
package o7

/** Preconditions. */
object y_2 {
    @JvmStatic
    fun h(value: Any?) {}
}
