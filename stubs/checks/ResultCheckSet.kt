// Plain stand-in for internals of CameraX (camera2 implementation) that only merged library cases reference; never reached by a job.
package checks

/** Set of pending capture-result checks. */
open class ResultCheckSet {
    @JvmField var pendingChecks: Any? = null
}
