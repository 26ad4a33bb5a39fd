// Plain stand-in for internals of Firebase Analytics (measurement) that only merged library cases reference; never reached by a job.
package h8

/** Measurement clock. */
open class e_2
