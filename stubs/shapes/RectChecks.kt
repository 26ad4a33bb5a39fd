// Plain stand-in for Jetpack Compose (ui.geometry RoundRect.isSimple, under the renamed name shapes.RectChecks), which is a renderer and is not rebuilt: a plain check.
package shapes

/**
 * Unlike Compose, this never compares the corner radii.
 */
object RectChecks {
    /** Whether every corner of [rect] has the same radius (one radius is kept here, so always). */
    @JvmStatic
    fun isSimple(rect: geometry.RectSource): Boolean = true
}
