// Plain stand-in for internals of Firebase Analytics (measurement) that only merged library cases reference; never reached by a job.
package V5

/** Argument checks of the measurement script sandbox. */
object i_2 {
    @JvmStatic
    fun k0(count: Int, operation: String, args: List<*>) {}

    @JvmStatic
    fun l0(count: Int, operation: String, args: List<*>) {}
}
