// Plain stand-in for internals of Media3 (ExoPlayer) that only R8-merged library cases reference; never reached by a job.
package platform

/** Platform helpers of Media3. */
object Util {
    @JvmField val SDK_INT: Int = android.os.Build.VERSION.SDK_INT
}

/** Consumer of one value (AndroidX core's). */
typealias Consumer<T> = androidx.core.util.Consumer<T>
