// Plain stand-in for internals of CameraX (a prioritised entry policy and the state it reads, as
// the merged base class in app.ui4 uses them) that only merged library cases reference; never
// reached by a job.
package F

/** Something that rates entries against a state. */
interface w0_2

/** The state entries are rated against. */
open class u0_2
