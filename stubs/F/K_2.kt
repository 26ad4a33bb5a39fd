// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package F

/** Camera control that submits still captures. */
open class K_2 {
    fun b(request: Any?) {}
}
