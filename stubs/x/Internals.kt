// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package x

import android.hardware.camera2.CameraCharacteristics

/** Failure to access the camera service. */
class a_2 : Exception()

/** Camera manager compat: characteristics by camera id. */
open class e_2 {
    @Throws(a_2::class)
    fun a(cameraId: String): Characteristics = Characteristics()

    /** Characteristics of one camera. */
    open class Characteristics {
        // Always null, while real characteristics give the key's value.
        fun a(key: CameraCharacteristics.Key<*>): Any? = null
    }
}
