package app.interior2

import androidx.compose.runtime.MutableState

/**
 * Wraps a suspending block so the loading flag is cleared however the block ends.
 */
class LoadingWrapperJob(
    private val block: suspend () -> Unit,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            block()
        } finally {
            // Runs on success, exception or cancellation, so loading is never left true.
            loadingState.value = false
        }
    }
}
