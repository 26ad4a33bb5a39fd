// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package X2

/** Track selection parameters builder. */
open class h_2 {
    @JvmField var o: Any? = null
    @JvmField var y: Int = 0
    @JvmField var z: Int = 0
}
