// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package f3

/** Builder of track selection parameters. */
open class h_2(parameters: Any?) {
    @JvmField
    var r: Int = 0

    @JvmField
    var q: Boolean = false

    fun a(type: Int) {}

    fun d(type: Int) {}

    fun c(languages: Array<String>) {}
}
