// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package app.checks

/** Merged result check of the library, selected by [kind]. */
open class ResultChecker(@JvmField val kind: Int)
