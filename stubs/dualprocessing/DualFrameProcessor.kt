// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package dualprocessing

import processing.FrameRenderer

/** Dual-surface effect processor of CameraX. */
open class DualFrameProcessor {
    @JvmField var released: Boolean = false
    @JvmField var renderer: FrameRenderer = FrameRenderer()
}
