// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package o5

/** Element of a merged list holder. */
open class a_2 {
    fun c(): Boolean = false
}
