package app.core

/**
 * A point of a stroke on the paint canvas, in bitmap coordinates, as the canvas hands it to its
 * listener. The canvas builds it from floats; the OpenCV side reads the coordinates as doubles.
 */
data class CanvasPoint(val x: Double, val y: Double) {
    /**
     * Widening a float to a double is exact, e.g. 12.5f stays 12.5.
     */
    constructor(x: Float, y: Float) : this(x.toDouble(), y.toDouble())
}
