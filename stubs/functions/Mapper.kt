// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package functions

/** Maps one value to another. */
interface Mapper {
    fun apply(value: Any): Any
}
