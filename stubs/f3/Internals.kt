// Plain stand-in for internals of Media3 (ExoPlayer) that only merged library cases reference; never reached by a job.
package f3

/** One media chunk. */
open class f_2(sourceCount: Int, mediaTypes: P2.V_2, index: Int, owner: i_2, length: Int)

/** Track selection parameters (also the owner of a chunk list). */
open class i_2(@JvmField val builder: Any? = null)
