// Plain stand-in for internals of CameraX (a camera close request, which R8 moved into the
// androidx.lifecycle package as e0_2) that only R8-merged library cases reference; never reached by
// a job.
package androidx.lifecycle

/** A close request: `b` whether it was cancelled, `d` the camera it closes. */
open class e0_2 {
    @JvmField
    var b: Boolean = false

    @JvmField
    var d: Any? = null
}
