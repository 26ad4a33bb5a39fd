// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package camera

/** Capture callback of a camera control. */
open class CaptureCallback

/** Observed state value of a live-data observable. */
open class ObservedState

/** Observer of a live-data observable. */
open class StateObserver {
    fun deliver(state: Any?) {}
}

/** Attach info of one use case. */
open class UseCaseAttachInfo {
    @JvmField var active: Boolean = false
    @JvmField var attached: Boolean = false
}

/** Camera2 camera device state machine. */
open class CameraSession {
    @JvmField var isOpening: Boolean = false
    @JvmField var isClosing: Boolean = false
    @JvmField var state: Int = 0
    @JvmField var pendingTasks: MutableList<Any?> = ArrayList()
    @JvmField var errorCode: Int = 0
    @JvmField var errorHandler: ErrorHandler = ErrorHandler()
    fun log(message: String, t: Throwable?) {}
    fun finishConfig() {}
    fun closeNow(abort: Boolean) {}
    fun closeAsync(abort: Boolean) {}

    /** Error reopen handler. */
    open class ErrorHandler {
        fun release() {}
    }

    companion object {
        @JvmStatic
        fun errorName(errorCode: Int): String = errorCode.toString()
    }
}

/** Merged statics: camera state names and a string-builder helper. */
object CameraStates {
    @JvmStatic
    fun stateName(state: Int): String = state.toString()

    @JvmStatic
    fun stateCode(state: Int): Int = state

    /** Starts "[first][a][second][b][third]", e.g. for a data class's toString. */
    @JvmStatic
    fun startBuilder(a: Int, b: Int, first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(a).append(second).append(b).append(third)
}

/** Camera controller whose session is closed after a delay. */
open class CameraController {
    @JvmField var session: CameraSession = CameraSession()
    fun isReady(): Boolean = false
}

/** Camera bridge with a handler to flush. */
open class CameraBridge {
    @JvmField var handler: java.io.Flushable = java.io.Flushable {}
}

/** Queue of pending items dispatched in one batch. */
open class PendingQueue {
    @JvmField val lock = Any()
    @JvmField val items: MutableList<Any?> = ArrayList()
    fun dispatch(items: List<Any?>) {}
}

/** Callback of a camera. */
open class CameraCallback {
    fun onCallback(callback: CameraCallback) {}
}
