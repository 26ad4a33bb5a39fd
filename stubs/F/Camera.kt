// Plain stand-in for CameraX's PreviewConfig, ImageOutputConfig.validateConfig and
// LensFacingCameraFilter under the names they have in the app (not served here).
package F

/** PreviewConfig over the options [a]. */
class n0_2(@JvmField val a: k0_2)

/** ImageOutputConfig checks. */
object Y_2 {
    /** validateConfig: the stand-in camera takes any config. */
    @JvmStatic
    fun t(config: Any?) {}
}

/** LensFacingCameraFilter of the lens [a] (CameraSelector.LENS_FACING_*). */
class b0_2(@JvmField val a: Int)
