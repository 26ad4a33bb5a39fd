// Plain stand-in for internals of a library (a screen host of a merged task) that only merged library cases reference; never reached by a job.
package screens

/** Host updated by a posted task. */
open class ScreenHost {
    fun update() {}
}
