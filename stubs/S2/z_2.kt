// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package S2

/** Platform and time helpers. */
object z_2 {
    @JvmField val a: Int = android.os.Build.VERSION.SDK_INT

    /** Microseconds to milliseconds. */
    @JvmStatic
    fun O(timeUs: Long): Long = timeUs / 1000L

    @JvmStatic
    fun h(value: Long, min: Long, max: Long): Long = Math.max(min, Math.min(value, max))
}
