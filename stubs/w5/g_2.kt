// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package w5

/** Key of a pooled resource. */
open class g_2
