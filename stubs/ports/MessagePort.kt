// Plain stand-in for internals of AndroidX WebKit (not served here) that only merged library cases reference; never reached by a job.
package ports

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/** A message port backed by a boundary interface. */
class MessagePort {
    @JvmField
    var boundaryInterface: WebMessagePortBoundaryInterface? = null
}
