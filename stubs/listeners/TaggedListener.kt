// Plain stand-in for internals of Firebase Analytics and Crashlytics that only merged library cases reference; never reached by a job.
package listeners

/** Listener that forwards to its target. */
class TaggedListener(kind: Int, target: Any?)
