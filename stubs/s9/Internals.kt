// Plain stand-in for internals of Firebase Cloud Messaging that only merged library cases reference; never reached by a job.
package s9

/** Token task bridge. */
open class e_2

/** Token task result. */
open class d_2
