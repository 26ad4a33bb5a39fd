// Plain stand-in for internals of androidx.fragment (the special-effects controller's transition
// entries) that only merged library cases reference; never reached by a job.
package fragments

/** A transition entry of a special-effects operation. */
class TransitionEntry(@JvmField val operation: Operation) {
    /** The operation, with the controller that runs it. */
    class Operation(@JvmField val controller: Any?)
}

/** The special-effects controller that is told when a view transition ends. */
open class SettingsFragment {
    open fun onTransitionEnd(entry: TransitionEntry) {}
}
