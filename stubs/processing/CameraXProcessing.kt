// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package processing

/** Effect surface processor of CameraX. */
open class FrameProcessor {
    @JvmField var released: Boolean = false
    @JvmField var renderer: FrameRenderer = FrameRenderer()
}

/** GL renderer of an effect processor. */
open class FrameRenderer {
    fun initialize(range: Any?) {}
}

/** Output edge of a processing node. */
open class StreamEdge
