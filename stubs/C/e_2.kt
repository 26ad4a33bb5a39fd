// Plain stand-in for CameraX's ImageAnalysis.Builder under the name it has in the app
// (androidx.camera.core; not served here): `a` is build.
package C

/** ImageAnalysis.Builder. */
class e_2(@JvmField val kind: Int) {
    /** build. */
    fun a(): D.E_2 = D.E_2()
}
