// Plain stand-in for a CameraX internal (a camera close request) that sits in the
// androidx.lifecycle package as e0_2; only library cases in a dispatcher reference it, and no job
// reaches it.
package androidx.lifecycle

/** A close request: `b` whether it was cancelled, `d` the camera it closes. */
open class e0_2 {
    @JvmField
    var b: Boolean = false

    @JvmField
    var d: Any? = null
}
