// Plain stand-in for internals of Firebase Analytics (measurement) that only merged library cases reference; never reached by a job.
package s7

/** Measurement context wrapper. */
open class a_2
