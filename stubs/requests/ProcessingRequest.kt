// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package requests

import capture.ImageCaptureResult

/** A request to post-process a captured image. */
class ProcessingRequest(@JvmField val imageResult: ImageCaptureResult, @JvmField val quality: Int)
