// Stand-in under the invented name app.state.WorkStates: `isFinished` is the real
// WorkInfo.State.isFinished (of a state or its ordinal).
package app.state

import androidx.work.WorkInfo

object WorkStates {
    @JvmStatic
    fun isFinished(state: WorkInfo.State): Boolean = state.isFinished

    @JvmStatic
    fun isFinished(ordinal: Int): Boolean = WorkInfo.State.entries[ordinal].isFinished
}
