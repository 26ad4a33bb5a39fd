// Plain stand-in for Jetpack Compose (runtime state, under the renamed names state.*), which is a renderer and is not rebuilt: the one state class serves these names.
package state

/** State under this name. */
interface ObservableState {
    val value: Any?
}

/** MutableState under this name. */
interface MutableObservableState : ObservableState {
    override var value: Any?
}

/** mutableStateOf under this name. */
object StateFactory {
    @JvmStatic
    fun mutableState(value: Any?): MutableObservableState = ObservableSnapshotState(value)
}

/** A state of this name's kind. */
open class ObservableSnapshotState(value: Any?) : androidx.compose.runtime.SnapshotState<Any?>(value), MutableObservableState
