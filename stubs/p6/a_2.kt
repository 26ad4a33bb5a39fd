// Plain stand-in for internals of the Facebook SDK (app events) that only merged library cases reference; never reached by a job.
package p6

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Crash shield (facebook-core's CrashShieldHandler under the used names). */
object a_2 {
    @JvmStatic
    fun b(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    @JvmStatic
    fun a(target: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, target)
}
