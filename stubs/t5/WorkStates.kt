// Stand-in under the short name t5.b_2: maps `a` onto the real WorkInfo.State.isFinished.
package t5

import androidx.work.WorkInfo

object b_2 {
    @JvmStatic
    fun a(state: WorkInfo.State): Boolean = state.isFinished
}
