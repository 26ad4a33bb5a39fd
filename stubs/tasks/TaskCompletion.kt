// Stand-in under the invented name tasks.TaskCompletion: wraps the real Play Tasks
// TaskCompletionSource (`setResult`; `task.setException`).
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskCompletion(@JvmField val source: TaskCompletionSource<Any?>) {
    @JvmField
    val task = TaskView(source)

    fun setResult(result: Any?) = source.setResult(result)

    class TaskView(private val source: TaskCompletionSource<Any?>) {
        fun setException(e: Exception) = source.setException(e)
    }
}
