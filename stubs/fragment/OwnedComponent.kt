// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package fragment

/** A component of the SDK that knows its [owner]. */
open class OwnedComponent {
    @JvmField
    var owner: Any? = null
}
