// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package R

/** Stream sharing use case. */
open class d_2

/** Stream sharing config. */
open class e_2(@JvmField val config: Any?) : F.M0_2
