// Plain stand-in for internals of kotlinx.coroutines (a named sentinel symbol) that only merged
// library cases reference; never reached by a job.
package app.common

/** A marker object; `kind` selects the merged symbol. */
class Sentinel(@JvmField val kind: Int)
