// Plain stand-in for internals of Jetpack Compose ui graphics (a canvas draw scope, its draw
// context and canvas) that only merged library cases reference; never reached by a job.
package app.canvas

/** A canvas draw scope. */
open class CanvasScope {
    @JvmField
    val state = CanvasState()

    /** The packed size of the drawing area. */
    open fun size(): Long = 0L
}

/** The draw context: canvas, size and transform. */
open class CanvasState {
    @JvmField
    var transform: Any? = null

    open fun canvas(): DrawCanvas = DrawCanvas()

    open fun size(): Long = 0L
}

/** A canvas. */
open class DrawCanvas {
    /**
     * Saves and clips nothing here.
     */
    open fun save() {}

    open fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {}
}
