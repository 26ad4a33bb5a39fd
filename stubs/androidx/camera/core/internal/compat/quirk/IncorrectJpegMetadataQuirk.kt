// Plain stand-in for internals of CameraX that only library cases of the dispatcher classes reference; never reached by a job.
package androidx.camera.core.internal.compat.quirk

/** Devices that write padding before the JPEG start marker. */
open class IncorrectJpegMetadataQuirk
