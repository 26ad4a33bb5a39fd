// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package P5

/** Shared table of the key pool. */
open class m {
    companion object {
        @JvmField val a: Any = Any()
    }
}
