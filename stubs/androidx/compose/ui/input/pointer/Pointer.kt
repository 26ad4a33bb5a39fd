// Plain stand-in for Jetpack Compose (ui.input.pointer), which is a renderer and is not rebuilt: there is no touch input; a pointer scope hands out only the events a test sends into it.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel

enum class PointerEventPass { Initial, Main, Final }

/** One pointer of an event. */
data class PointerInputChange(val id: Long, val position: Offset, val previousPosition: Offset, val pressed: Boolean)

/** A pointer event: its pointers. */
data class PointerEvent(val changes: List<PointerInputChange>)

/** The scope of a pointer-input block: [awaitPointerEvent] takes the next event sent to it. */
interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** A pointer scope fed by [send] (what a test uses to touch). */
open class PointerEventChannel : AwaitPointerEventScope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    fun send(event: PointerEvent) {
        events.trySend(event)
    }

    /**
     * The pass is ignored; Compose delivers each event once per pass in order.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive()
}

/** A pointer-input block. */
fun interface PointerInputEventHandler {
    suspend fun invoke(scope: input.PointerScope)
}
