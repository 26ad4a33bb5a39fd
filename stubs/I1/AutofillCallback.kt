// Plain stand-in for internals of Jetpack Compose ui (the autofill callback stored for a semantics
// node) that only merged library cases reference; never reached by a job.
package I1

/** The autofill callback of a view structure; `kind` selects the merged callback. */
class c_2(@JvmField val kind: Int, @JvmField val target: Any?)
