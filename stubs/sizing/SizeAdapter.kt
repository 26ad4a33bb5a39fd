// Plain stand-in for Jetpack Compose (the size lambda expandVertically builds, under the renamed name sizing.SizeAdapter), which is a renderer and is not rebuilt: nothing is measured, so the size passes through.
package sizing

/** The expanding size from the full one: [height] maps the height; nothing is laid out here. */
class SizeAdapter(@JvmField val height: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = size
}
