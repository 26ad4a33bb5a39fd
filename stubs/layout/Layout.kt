// Plain stand-in for Jetpack Compose (ui.layout LayoutCoordinates, boundsInRoot and the placement scope, under the renamed names layout.*), which is a renderer and is not rebuilt: nothing is laid out.
package layout

/** LayoutCoordinates: [mapToRoot] maps a packed offset to the root. */
interface Coordinates {
    fun mapToRoot(offset: Long): Long
}

/** Bounds of coordinates. */
object LayoutBounds {
    @JvmStatic
    fun of(coordinates: Coordinates): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f)
}

/** Placeable.PlacementScope. */
interface PlacementReceiver
