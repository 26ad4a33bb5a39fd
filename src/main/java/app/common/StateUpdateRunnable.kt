package app.common

import F0.b0_2

/** Posted state write: sets [target] to [value] when it runs. */
class StateUpdateRunnable(private val value: Boolean, private val target: b0_2<Any?>) : Runnable {
    override fun run() {
        // The value is written when the task runs, not when it is posted. The last posted write
        // wins.
        target.value = value
    }
}
