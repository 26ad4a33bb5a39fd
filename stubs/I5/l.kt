// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package I5

import android.media.ImageReader

/** ImageReader proxy. */
open class l(@JvmField val reader: ImageReader)
