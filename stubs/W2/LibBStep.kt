// Plain stand-in for internals of Firebase Remote Config that only merged library cases reference; never reached by a job.
package W2

/** Step that completes with a value. */
open class y_2(kind: Int, value: Any?) : K7.a_2 {
    override fun q(result: K7.o_2): Any? = null
}
