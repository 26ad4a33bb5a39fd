// Stand-in under the short name H4.i_2: wraps the real WorkManager TaskExecutor
// (WorkManagerTaskExecutor) and maps its short-named member `b` (the serial task executor).
package H4

import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor

class i_2(@JvmField val executor: TaskExecutor) {
    constructor(backgroundExecutor: Executor) : this(WorkManagerTaskExecutor(backgroundExecutor))

    val b: SerialExecutor get() = executor.serialTaskExecutor
}
