// Stand-in under the short name A4.c_2: builds the real WorkManager GreedyScheduler (of the
// wrapped configuration and task executor).
package A4

import android.content.Context
import androidx.work.impl.Processor
import androidx.work.impl.WorkLauncher
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.constraints.trackers.Trackers

fun c_2(
    context: Context,
    configuration: y4.a_2,
    trackers: Trackers,
    processor: Processor,
    launcher: WorkLauncher,
    taskExecutor: H4.i_2,
): GreedyScheduler = GreedyScheduler(context, configuration.configuration, trackers, processor, launcher, taskExecutor.executor)
