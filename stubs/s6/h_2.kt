// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package s6

/** A sheet that can be hidden. */
open class h_2 {
    fun U() {}
}
