/*
 * Sets a flag from a generation status: it is cleared at once unless the status is an
 * ImageSuccess, and set to true one second after one.
 */
package app.paint

import androidx.compose.runtime.MutableState
import app.interior2.ImageSuccess
import app.interior2.GenerationStatus
import kotlinx.coroutines.delay

class DelayedFlagJob(
    private val source: GenerationStatus, private val flagState: MutableState<Boolean>
) {
    suspend fun run() {
        if (source !is ImageSuccess) {
            flagState.value = false
            return
        }
        delay(1000)
        flagState.value = true
    }
}
