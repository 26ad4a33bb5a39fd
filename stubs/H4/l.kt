// Plain stand-in for CameraX's Preview.Builder under the name it has in the app (not served
// here): `b` is its mutable config.
package H4

/** Preview.Builder, [kind] 6. */
class l(@JvmField val kind: Int) {
    /** The mutable config (F.f0_2). */
    @JvmField
    val b: Any? = F.f0_2()
}
