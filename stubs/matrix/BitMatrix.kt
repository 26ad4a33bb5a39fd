// Plain stand-in for internals of ZXing that only merged library cases reference; never reached by a job.
package matrix

/** A two-dimensional matrix of bits. */
open class BitMatrix
