// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package camera

/** Dynamic range of a stream. */
open class ColorRange

/** Holder of listeners that are added with an executor. */
open class ListenerHost {
    fun addListener(executor: java.util.concurrent.Executor?, listener: Any?) {}
}

/** Surface request of a preview. */
open class SurfaceRequestInfo {
    @JvmField var resolution: android.util.Size = android.util.Size(0, 0)
    @JvmField val cancelResult = java.util.concurrent.atomic.AtomicReference<Any?>()
    fun decline() {}
}

/** Screen-flash controller of an image capture. */
open class FlashController {
    fun apply(deadline: Long, listener: Any?) {}
}
