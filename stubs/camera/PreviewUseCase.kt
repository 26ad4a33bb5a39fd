// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package camera

/** The preview use case, named by class only. */
open class PreviewUseCase
