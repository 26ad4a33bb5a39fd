// Plain stand-in for internals of CameraX that only R8-merged library cases reference; never reached by a job.
package androidx.camera.camera2.internal.compat.quirk

/** Quirk of devices with extra surface combinations. */
open class ExtraSupportedSurfaceCombinationsQuirk
