// Plain stand-in for internals of CameraX that only library cases of the dispatcher classes reference; never reached by a job.
package androidx.camera.camera2.internal.compat.quirk

/** Capture sessions whose onClosed is not called. */
open class CaptureSessionOnClosedNotCalledQuirk

/** Legacy devices that need an adjusted AE FPS range, kept in [a]. */
open class AeFpsRangeLegacyQuirk {
    @JvmField
    var a: Any? = null
}

/** Devices that crop the output further. */
open class ExtraCroppingQuirk
