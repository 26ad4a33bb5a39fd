// Plain stand-in for internals of CameraX (its precondition helper) that only merged library cases reference; never reached by a job.
package preconditions

/** Precondition statics. */
object Checks {
    @JvmStatic
    fun checkState(message: String?, value: Boolean) {
        check(value) { message ?: "" }
    }
}
