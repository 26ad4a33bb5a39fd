// Stand-in under the short name x5.c_2: builds the real WorkManager WorkLauncherImpl.
package x5

import androidx.work.impl.Processor
import androidx.work.impl.WorkLauncherImpl

fun c_2(processor: Processor, taskExecutor: H4.i_2): WorkLauncherImpl = WorkLauncherImpl(processor, taskExecutor.executor)
