package app.gesture

import app.core.CanvasPoint

/**
 * Receives the points of the paint canvas after a stroke ends, a polygon corner is added or a
 * point is undone.
 */
interface CanvasTapListener {
    fun onCanvasMoved(points: List<CanvasPoint>)
}
