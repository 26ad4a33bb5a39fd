// Plain stand-in for internals of Jetpack Compose ui (a draw transform delegate, the pointer-input
// event producer, and the circle drawing of a draw scope) that only merged library cases
// reference; never reached by a job.
package app.draw

import androidx.compose.ui.platform.AndroidComposeView
import app.input.PassHandle
import app.layout.NodeDrawScope

/** A delegate: the owner it draws for, and the pointer events it produces. */
open class Delegate {
    @JvmField
    var owner: Any? = null

    /**
     * Returns an empty event: no changes, not mouse.
     */
    open fun produce(pass: PassHandle, view: AndroidComposeView): ProducedEvent = ProducedEvent()
}

/** A produced pointer event: `c` the changes, `b` whether it came from a mouse. */
open class ProducedEvent {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Any? = null
}

object DrawScopes {
    /** Draws a circle; draws nothing here. */
    @JvmStatic
    fun drawCircle(radius: Float, blendMode: Int, color: Long, center: Long, scope: NodeDrawScope) {}
}
