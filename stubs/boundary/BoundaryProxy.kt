// Plain stand-in for internals of AndroidX WebKit (not served here) that only merged library cases reference; never reached by a job.
package boundary

import java.lang.reflect.InvocationHandler

/** Casts a boundary handler to an interface. */
object BoundaryProxy {
    /**
     * Always null here; AndroidX WebKit returns a proxy of [type] for a non-null handler.
     */
    @JvmStatic
    fun create(type: Class<*>, handler: InvocationHandler?): Any? = null
}
