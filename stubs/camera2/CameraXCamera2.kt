// Plain stand-in for internals of CameraX (camera2 implementation) that only merged library cases reference; never reached by a job.
package camera2

import pipeline.CallbackRegistry

/** Camera2 camera control. */
open class CameraControl {
    @JvmField var callbackRegistry: CallbackRegistry = CallbackRegistry()
    @JvmField var resultListener: ResultListener = ResultListener()
    fun submitSessionUpdate(): Long = 0L
}

/** Composite capture-result listener. */
open class ResultListener {
    @JvmField var listeners: Any? = null
}

/** Camera2 camera implementation. */
open class CameraInstance {
    @JvmField var captureSession: Any? = null
    @JvmField var attachState: AttachState = AttachState()
    fun debugLog(message: String, t: Throwable?) {}
    fun updateSessionConfig() {}

    companion object {
        @JvmStatic
        fun sessionId(session: Any?): String? = null
    }
}

/** Attached use cases of a camera. */
open class AttachState {
    @JvmField var attachInfo: Any? = null
    fun isAttached(sessionId: String?): Boolean = false
}

/** A pending check of capture results. */
open class CaptureResultCheck {
    fun matches(result: android.hardware.camera2.TotalCaptureResult): Boolean = false
}

/** Capture request listener. */
open class RequestListener

/** Opener of a capture session. */
open class SessionOpener {
    fun attach(completer: Any?) {}
}
