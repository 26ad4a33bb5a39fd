// Stand-in under the used name for the Facebook SDK's crash shield (served by facebook-core),
// which the merged Facebook SDK cases call; never reached by a job.
package app.crash

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Maps the used names onto facebook-core's CrashShieldHandler. */
object CrashTracker {
    @JvmStatic
    fun isTracked(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun isCrashing(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun reportCrash(target: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, target)

    @JvmStatic
    fun handle(target: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, target)
}
