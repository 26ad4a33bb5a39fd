// Plain stand-in for internals of Glide that only merged library cases reference; never reached by a job.
package C5

/** End of the image header stream. */
open class g_2 : java.io.IOException()
