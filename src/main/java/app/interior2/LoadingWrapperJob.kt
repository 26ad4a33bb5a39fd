package app.interior2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a suspending block so the loading flag is cleared however the block ends.
 */
class LoadingWrapperJob(
    private val block: suspend () -> Unit,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The job as the Generate button launches it, with the click handler (a suspending block
     * taking only its continuation) as [block]. The null continuation marks it as not yet started.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(block: Function1<*, *>, loadingState: MutableState<Boolean>, completion: Continuation<*>?) :
        this(block as suspend () -> Unit, loadingState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            block()
        } finally {
            // Runs on success, exception or cancellation, so loading is never left true.
            loadingState.value = false
        }
    }
}
