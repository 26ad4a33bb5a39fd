// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package tasks

/** Posts one ad event, selected by [kind]. */
open class AdEventTask(
    @JvmField val source: Any?,
    @JvmField val name: String,
    @JvmField val params: Array<*>,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}
