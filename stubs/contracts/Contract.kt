// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package contracts

/** A component that can be flushed and released. */
interface Contract {
    fun flush()

    fun release()
}
