// Stand-in under the short name S6.n_2: builds the real androidx.lifecycle.ViewModelLazy from
// its producers (store, factory, extras), whatever function classes they come as; with a context
// and a task executor it is the real androidx.work Trackers (the name is merged).
package S6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.reflect.KClass

fun <VM : ViewModel> n_2(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any?,
    factoryProducer: () -> Any?,
    extrasProducer: () -> Any?,
): ViewModelLazy<VM> = ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)

/** Trackers(context, taskExecutor). */
fun n_2(context: android.content.Context, taskExecutor: Any): Trackers =
    Trackers(context, if (taskExecutor is H4.i_2) taskExecutor.executor else taskExecutor as TaskExecutor)
