// Plain stand-in for internals of the Facebook SDK (codeless event tracking) that only merged library cases reference; never reached by a job.
package tracking

/** Codeless event tracker. */
object Tracker {
    @JvmStatic
    fun track(eventName: String?, buttonText: String?, dense: FloatArray) {}
}

/** Registry of tracked event keys. */
object TrackingRegistry {
    @JvmField val registeredKeys: MutableSet<String> = HashSet()
}
