// Plain stand-ins for internals of Compose's emoji support (a fixed load state, and the EmojiCompat
// init callback that updates a state) that only merged library cases reference; never reached by
// a job.
package emojistate

import state.MutableObservableState
import state.ObservableState

/** A state that never changes. */
class FixedState(override val value: Any?) : ObservableState {
    constructor(value: Boolean) : this(value as Any?)
}

/** Sets [state] to true when emoji loading succeeds; `owner` is the registering object. */
class LoadStateCallback(@JvmField val state: MutableObservableState, @JvmField val owner: Any?)
