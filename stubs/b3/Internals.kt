// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package b3

/** Decoder info. */
open class n_2 {
    @JvmField var b: String? = null
    fun c(format: Any?, exact: Boolean): Boolean = false
    fun d(format: Any?): Boolean = false
}

/** Codec helpers. */
object w_2 {
    @JvmStatic
    fun b(format: Any?): String? = null
}
