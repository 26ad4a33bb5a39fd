// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package P2

/** Media format. */
open class r_2 {
    @JvmField var n: String? = null
}

/** Mime type helpers. */
object H_2 {
    @JvmStatic
    fun j(mimeType: String?): Boolean = false
}

/** Timeline window. */
open class T_2 {
    @JvmField var l: Long = 0L
    @JvmField var h: Boolean = false
    @JvmField var g: Boolean = false
    fun a(): Boolean = false
}

/** Player listener. */
open class N_2 {
    fun G(value: Any?) {}
    fun w(value: Any?) {}
    fun E(values: List<*>) {}
    fun y(value: Boolean) {}
    fun D(value: Boolean) {}
}

/** Media type list of a chunk source. */
open class V_2 {
    @JvmField var a: Int = 0
}

/** Player event payload. */
open class G_2

/** Player event payload. */
open class J_2
