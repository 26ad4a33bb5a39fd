// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package pipeline

import camera.FlashController

/** Camera2 capture session of CameraX. */
open class CameraSession {
    @JvmField var callbackRegistry: CallbackRegistry = CallbackRegistry()
}

/** Callbacks of a capture session, each with its executor. */
open class CallbackRegistry {
    @JvmField var callbacks: Any? = null
    @JvmField var executors: Any? = null
}

/** Screen-flash pre-capture step of the Camera2 capture pipeline. */
open class FlashPreCaptureTask {
    @JvmField var flashController: FlashController = FlashController()
}
