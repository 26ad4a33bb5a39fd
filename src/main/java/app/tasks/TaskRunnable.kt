/*
 * Runs one of sixteen unrelated jobs, chosen by the action code given at construction. run
 * switches on action and casts target to the type that branch expects, so a wrong pairing fails
 * with ClassCastException; only action 14 accepts a null target. Branches share no state: each
 * locks or traces on its own target's fields. Any action outside 0 through 14 runs the font
 * loading job.
 */
package app.tasks

import android.hardware.camera2.CameraDevice
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.e0_2
import app.textui.ComposeTextUtils
import async.Emitter
import cache.ResultCache
import camera.CameraBridge
import camera.CameraCallback
import camera.CameraController
import camera.CameraSession
import camera.CameraStates
import camera.PendingQueue
import com.google.android.gms.internal.measurement.u1_2
import com.microsoft.clarity.g.J_2
import com.microsoft.clarity.i.M_2
import com.microsoft.clarity.i.r_2
import core.EmojiMetadataRepo
import emoji.FontLoader
import preconditions.Checks
import screens.ScreenHost
import semantics.LayoutOwner
import typeface.TypefaceBuilder
import java.nio.MappedByteBuffer
import java.util.LinkedHashSet

/** Runs one of several posted tasks; [action] selects the task and [target] is the object it works on. */
class TaskRunnable(private val action: Int, private val target: Any?) : Runnable {

    /**
     * Used by action 10. Holds the queue's lock across dispatch and clears the list in finally, so
     * a throwing dispatch still leaves it empty and those items are not handed over again; an
     * empty list skips dispatch.
     */
    private fun flushPendingQueue() {
        val pendingQueue = target as PendingQueue
        synchronized(pendingQueue.lock) {
            if (!pendingQueue.items.isEmpty()) {
                try {
                    pendingQueue.dispatch(pendingQueue.items)
                } finally {
                    pendingQueue.items.clear()
                }
            }
        }
    }

    override fun run() {
        when (action) {
            // Completes the intent's pending task with a null result after logging the timeout.
            0 -> {
                val intentTask = target as PendingIntentTask
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.")
                intentTask.completionSource.trySetResult(null)
            }
            1 -> {
                // Clears E1, then requires y1 to hold an event still masked as ACTION_HOVER_EXIT;
                // a null y1 throws NullPointerException and any other action throws
                // IllegalStateException before G runs.
                val androidComposeView = target as AndroidComposeView
                androidComposeView.E1 = false
                val event = androidComposeView.y1!!
                if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
                androidComposeView.G(event)
            }
            // Layout runs before the semantics check, each in a trace section closed in finally;
            // checkScheduled is reset only when both steps return normally.
            2 -> {
                val layoutOwner = target as LayoutOwner
                Trace.beginSection("measureAndLayout")
                try {
                    layoutOwner.composeView.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    layoutOwner.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                layoutOwner.checkScheduled = false
            }
            3 -> {
                (target as ScreenHost).update()
            }
            // Actions 4, 12 and 13 pass the target to a static method of its own class.
            4 -> {
                J_2.a(target as J_2)
            }
            // Clears both transition flags, then acts by state code: 1 or 4 asserts no pending
            // tasks and finishes configuration; 6 releases the error handler when errorCode is
            // nonzero, or calls closeNow(false) when it is 0; other codes are only logged.
            5 -> {
                val cameraSession = target as CameraSession
                cameraSession.isOpening = false
                cameraSession.isClosing = false
                cameraSession.log("OpenCameraConfigAndClose is done, state: " + CameraStates.stateName(cameraSession.state), null)
                val stateCode = CameraStates.stateCode(cameraSession.state)
                if (stateCode == 1 || stateCode == 4) {
                    Checks.checkState(null, cameraSession.pendingTasks.isEmpty())
                    cameraSession.finishConfig()
                } else if (stateCode != 6) {
                    cameraSession.log("OpenCameraConfigAndClose finished while in state: " + CameraStates.stateName(cameraSession.state), null)
                } else {
                    val errorCode = cameraSession.errorCode
                    if (errorCode != 0) {
                        cameraSession.log("OpenCameraConfigAndClose in error: " + CameraSession.errorName(errorCode), null)
                        cameraSession.errorHandler.release()
                    } else {
                        cameraSession.closeNow(false)
                    }
                }
            }
            6 -> {
                (target as CameraDevice).close()
            }
            // Nothing happens when b is set. Otherwise d must be a CameraController whose raw
            // session state is 6 or 7; a ready controller closes asynchronously, any other
            // immediately.
            7 -> {
                val closeRequest = target as e0_2
                if (!closeRequest.b) {
                    val cameraController = closeRequest.d as CameraController
                    Checks.checkState(null, cameraController.session.state == 7 || cameraController.session.state == 6)
                    if (cameraController.isReady()) {
                        cameraController.session.closeAsync(true)
                    } else {
                        cameraController.session.closeNow(true)
                    }
                }
            }
            8 -> {
                (target as CameraBridge).handler.flush()
            }
            9 -> {
                (target as ResultCache).clear()
            }
            10 -> {
                flushPendingQueue()
            }
            11 -> {
                // Each callback receives itself as the argument, in insertion order; changing the
                // set during the loop makes the iterator throw ConcurrentModificationException.
                for (cameraCallback in target as LinkedHashSet<CameraCallback>) {
                    cameraCallback.onCallback(cameraCallback)
                }
            }
            12 -> {
                M_2.a(target as M_2)
            }
            13 -> {
                r_2.b(target as r_2)
            }
            14 -> {
                // A null emitter is skipped; otherwise it emits null.
                val emitter = target as Emitter?
                if (emitter != null) {
                    emitter.emit(null)
                }
            }
            else -> {
                // Font job: returns early when no callback is registered, fetches the font, builds
                // the typeface and emoji metadata, and reports the repo or the failure, then
                // releases the loader in both cases.
                val fontLoader = target as FontLoader
                synchronized(fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return
                    }
                }
                try {
                    val fontResult = fontLoader.fetchFonts()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        synchronized(fontLoader.lock) {
                        }
                    }
                    // Any nonzero result, 2 included, throws; for example code 1 gives a message
                    // ending in (1), which the catch reports.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ')')
                    }
                    val emojiMetadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val buildTypeface = TypefaceBuilder.build(fontLoader.context, arrayOf(fontResult), 0)
                        val mapUriToBuffer: MappedByteBuffer? = ComposeTextUtils.mapUriToBuffer(fontLoader.context, fontResult.uri)
                        // A missing typeface or mapped buffer throws, and the catch hands that
                        // failure to the callback.
                        if (mapUriToBuffer == null || buildTypeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        // The inner trace section closes before the outer one, keeping nested
                        // sections paired even when creation throws.
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadataRepo(buildTypeface, u1_2.h(mapUriToBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because the work above ran
                    // unlocked; if it is null by now, the result is dropped.
                    synchronized(fontLoader.lock) {
                        val fontResultCallback = fontLoader.callback
                        if (fontResultCallback != null) {
                            fontResultCallback.j(emojiMetadataRepo)
                        }
                    }
                    fontLoader.release()
                } catch (th: Throwable) {
                    synchronized(fontLoader.lock) {
                        val fontResultCallback = fontLoader.callback
                        if (fontResultCallback != null) {
                            fontResultCallback.i(th)
                        }
                    }
                    fontLoader.release()
                }
            }
        }
    }
}
