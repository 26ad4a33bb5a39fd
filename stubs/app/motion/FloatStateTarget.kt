// Plain stand-in for internals of Jetpack Compose (a float state a merged flow collector feeds)
// that only merged library cases reference; never reached by a job.
package app.motion

/** Holds a float state that collected values are written to. */
open class FloatStateTarget {
    @JvmField
    val state = FloatStateValue()
}

/** A float state. */
open class FloatStateValue {
    @JvmField
    var value: Float = 0f

    /**
     * Notifies no readers here.
     */
    open fun update(newValue: Float) {
        value = newValue
    }
}
