// Plain stand-in for internals of CameraX that only library cases of the dispatcher classes reference; never reached by a job.
package androidx.camera.camera2.internal.compat.quirk

/** Quirk of devices with extra surface combinations. */
open class ExtraSupportedSurfaceCombinationsQuirk
