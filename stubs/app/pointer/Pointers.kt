// Plain stand-in for internals of Jetpack Compose ui (pointer input changes and the hit path
// tracker of its pointer-input event processor) that only merged library cases reference;
// never reached by a job.
package app.pointer

import app.layout.HitResult

/** One pointer's change in an input event. */
open class PointerChange {
    @JvmField
    var id: Long = 0L

    @JvmField
    var position: Long = 0L

    @JvmField
    var type: Int = 0

    @JvmField
    var pressed: Boolean = false

    @JvmField
    var previousPressed: Boolean = false

    open fun isConsumed(): Boolean = false
}

/**
 * Fixed false and 0 here; Compose computes both from the change.
 */
object Pointers {
    /** Whether the pointer went down in this change. */
    @JvmStatic
    fun changedToDown(change: PointerChange): Boolean = false

    /** The packed position change (0 = none). */
    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long = 0L
}

/** Tracks the hit paths of pointers and dispatches changes along them. */
open class PathTracker {
    open fun addPath(pointerId: Long, hitResult: HitResult, isDown: Boolean) {}

    open fun dispatch(event: Any?, isInBounds: Boolean): Boolean = false
}
