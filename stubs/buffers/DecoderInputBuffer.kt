// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package buffers

/** Input buffer of a decoder; [flags] marks its state. */
open class DecoderInputBuffer {
    @JvmField
    var flags: Int = 0
}
