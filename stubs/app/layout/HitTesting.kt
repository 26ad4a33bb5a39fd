// Plain stand-in for internals of Jetpack Compose ui (hit testing of layout nodes, and the draw
// scope of a modifier node) that only merged library cases reference; never reached by a job.
package app.layout

import app.canvas.CanvasScope

/** The nodes a pointer position hit. */
open class HitResult {
    @JvmField
    val hits = ArrayList<Any?>()

    open fun clear() = hits.clear()
}

/** The root that hit-tests a position. */
open class HitTarget {
    /**
     * Adds no hits to the result.
     */
    open fun place(position: Long, hitResult: HitResult, pointerType: Int, isTouchEvent: Boolean) {}
}

/** The draw scope of a modifier node. */
open class NodeDrawScope {
    @JvmField
    val canvasScope = CanvasScope()
}
