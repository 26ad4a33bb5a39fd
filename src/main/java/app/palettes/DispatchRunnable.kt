/*
 * Packs a numeric kind and two untyped arguments into one Runnable, so that many unrelated
 * deferred actions can be posted through a single class. These range from dialog dismissal and
 * font delivery to serial-executor chaining, player surface swaps, personalization logging and
 * camera bookkeeping. run() picks the branch by kind and casts first and second to the types that
 * branch needs, so each caller must pair a kind with arguments of exactly those types or the cast
 * throws ClassCastException. The object keeps no state beyond its three constructor values, and
 * any kind outside 0 to 28 falls through to the last branch.
 */
package app.palettes

import camera.CaptureCallback
import camera.ObservedState
import camera.StateObserver
import camera.UseCaseAttachInfo

import video.VideoSize

import android.app.Activity
import android.app.Dialog
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.viewpager2.widget.ViewPager2

import com.adapty.ui.AdaptyUI
import com.adapty.ui.internal.PaywallScreen
import com.adapty.ui.internal.ProductBlockRenderer
import com.adapty.ui.internal.UtilsKt
import com.adapty.ui.internal.cache.CacheCleanupService
import com.adapty.utils.AdaptyLogLevel
import com.microsoft.clarity.k.M_2

import mediasource.MediaPeriodId
import mediasource.SourceCoordinator
import updates.SourceUpdate

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.Ref

import androidx.activity.OnBackPressedDispatcher
import activity.HostActivity
import callables.ResultCallable
import callbackfuture.CallbackFutures
import checks.ResultCheckSet
import androidx.concurrent.futures.CallbackToFutureAdapter
import configs.ConfigContainer
import connector.AnalyticsConnector
import connector.AnalyticsConnectorImpl
import executors.SerialExecutor
import executorutil.CameraExecutors
import fonts.FontCallback
import futureutil.FutureUtils
import holders.ObjectPair
import holders.RefHolder
import app.detail.HomeFragment as PagerHostFragment
import personalization.PersonalizationCallback
import androidx.core.util.Consumer
import android.os.Build
import app.util2.ActionDispatcher
import playback.DecoderCounters
import playback.PlayerListener
import playback.VideoSizeEvent
import com.google.firebase.inject.Provider
import render.RenderContext
import render.RenderOutput
import resolvers.SessionUpdateResolver
import surfaces.TextureSurfaceHolder
import tasks.TaskCompletion
import tracking.Tracker
import tracking.TrackingRegistry

import camera2.CameraControl
import camera2.CameraInstance
import camera2.CaptureResultCheck
import camera2.RequestListener
import camera2.SessionOpener

// Runs one of several deferred tasks, chosen by kind, on its two arguments
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 receives the dialog through a shared Ref, so clearing element here is
                // seen by every other holder of the same Ref.
                val dialogRef = first as Ref.ObjectRef<Dialog?>
                val frag = second as PaletteModalFragment
                // Requiring both non-null and isShowing means a dialog already closed or cleared
                // elsewhere is left alone, and no refresh happens.
                if (dialogRef.element != null && dialogRef.element!!.isShowing
                ) {
                    // If dismiss throws, the exception is swallowed and element stays set, yet
                    // refreshActivityState still runs because it comes after the try.
                    try {
                        dialogRef.element?.dismiss()
                        dialogRef.element = null
                    } catch (e: Exception) {
                    }
                    frag.refreshActivityState()
                }
            }
            // Kinds 1 to 6, 8, 21 and 26 to 28 only forward both arguments to one call; kind 5
            // passes second on as it is, null included.
            1 -> ProductBlockRenderer.a(first as View, second as PaywallScreen.Props)
            2 -> UtilsKt.a(first as AdaptyLogLevel, second as () -> String)
            3 -> CacheCleanupService.b(first as CacheCleanupService, second as AdaptyUI.MediaCacheConfiguration)
            4 -> (first as FontCallback).onFontRetrieved(second as Typeface)
            5 -> (first as Consumer<Any?>).accept(second)
            6 -> (first as SourceCoordinator).onSourceUpdate(second as SourceUpdate)
            7 -> {
                val fragment = first as PagerHostFragment
                val viewPager = second as ViewPager2
                // isAdded guards requireContext, which throws once the fragment is detached, so a
                // post that arrives late does nothing.
                if (fragment.isAdded()) {
                    val lp = viewPager.layoutParams
                    // A height of zero or below (match_parent is -1, wrap_content -2) is replaced
                    // by the display height in pixels; for example -1 on a 2400-pixel-high display
                    // becomes 2400, while a positive height is kept.
                    if (lp.height <= 0) {
                        lp.height = fragment.requireContext().resources.displayMetrics.heightPixels
                        // Reassigning the params is what makes the pager request a new layout;
                        // changing lp alone would not.
                        viewPager.layoutParams = lp
                    }
                }
            }
            8 -> (first as HostActivity).addObserverForBackInvoker(second as OnBackPressedDispatcher?)
            9 -> {
                val runnable = first as Runnable
                val sv = second as SerialExecutor
                // Kinds 9 and 15 are the same step with the arguments swapped: scheduleNext sits
                // in finally so the serial queue moves on even when the task throws, and one
                // failing task cannot stall every task queued behind it.
                try {
                    runnable.run()
                } finally {
                    sv.scheduleNext()
                }
            }
            10 -> (((first as RefHolder).target as RenderContext).output as RenderOutput)
            11 -> {
                val self = first as ObjectPair
                val entry = second as DecoderCounters
                // Entering and leaving the counters' monitor waits for any thread that currently
                // holds it before the counters are handed on.
                synchronized(entry) {}
                val listener = self.second as PlayerListener
                val sdkInt = Build.VERSION.SDK_INT
                val debugger = listener.invocation.analytics
                // The event time is taken for the period currently being read, and event 1020 is
                // then dispatched with an ActionDispatcher of kind 6 carrying that time and the
                // counters.
                val handler = debugger.eventTimeFor(debugger.periodQueue.readingPeriodId as MediaPeriodId?)
                debugger.dispatch(handler, 1020, ActionDispatcher(6, handler, entry))
            }
            12 -> {
                val self = first as ObjectPair
                val scope = second as VideoSize
                val listener = self.second as PlayerListener
                val sdkInt = Build.VERSION.SDK_INT
                val invocation = listener.invocation
                // The size is stored before event 25 is sent, so a listener that reads videoSize
                // while handling the event sees the new value.
                invocation.videoSize = scope
                invocation.listeners.sendEvent(25, VideoSizeEvent(scope))
            }
            13 -> {
                val eventName = first as String?
                val buttonText = second as String
                val registeredKeys = TrackingRegistry.registeredKeys
                // eventName may be null here and is passed on unchanged, together with an empty
                // float array.
                Tracker.track(eventName, buttonText, floatArrayOf())
            }
            14 -> {
                val holder = first as TextureSurfaceHolder
                val texture = second as SurfaceTexture
                // Kind 14 saves the old texture and surface first, stores the new pair and pushes
                // the new surface to every listener, and only then releases the old objects, so no
                // listener is left pointing at a released surface; either old value may be null,
                // hence the safe calls.
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val surface = Surface(texture)
                holder.surfaceTexture = texture
                holder.surface = surface
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during the loop do not disturb it.
                for (listener in holder.listeners as CopyOnWriteArrayList<PlayerListener>) {
                    listener.invocation.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            15 -> {
                val sv = first as SerialExecutor
                val runnable = second as Runnable
                try {
                    runnable.run()
                } finally {
                    sv.scheduleNext()
                }
            }
            16 -> {
                val self = first as ResultCallable
                val callback = second as TaskCompletion
                // Any Exception from call goes to the task as its exception instead of a result;
                // Errors are not caught and propagate out of run.
                try {
                    callback.setResult(self.call())
                } catch (e: Exception) {
                    callback.task.setException(e)
                }
            }
            17 -> {
                val attacher = second as ConfigContainer
                val handlerEntry = first as PersonalizationCallback
                // Kind 17 logs only when the provider yields a connector, both JSON objects are
                // non-empty, the metadata has a pmwaAppVersion entry and its choiceId is
                // non-empty; any failed check ends the branch silently.
                val rule = handlerEntry.handler
                val sdkRef = rule.first
                val handler = (sdkRef as Provider<*>)
                val sdk = handler.get() as AnalyticsConnector?
                if (sdk != null && attacher.personalizationMetadata.length() >= 1
                ) {
                    val experimentsArr = attacher.personalizationMetadata
                    if (attacher.configValues.length() >= 1) {
                        val contextJson = attacher.configValues
                        val experiments = experimentsArr.optJSONObject("pmwaAppVersion")
                        if (experiments == null) {
                        } else {
                            val choiceId = experiments.optString("choiceId")
                            if (!choiceId.isEmpty()) {
                                // The comparison and the store share the map's lock, so duplicates
                                // log once: a first run with choiceId a stores it and logs, a
                                // repeat with a returns early, and a later b replaces a and logs
                                // again.
                                synchronized(rule.second as Any) {
                                    if (choiceId == (rule.second as Map<*, *>)["pmwaAppVersion"]) {
                                        return
                                    }
                                    (rule.second as MutableMap<String, String>)["pmwaAppVersion"] = choiceId
                                }
                                // arm_value comes from the config values and the other fields come
                                // from the metadata entry; arm_index is -1 when armIndex is
                                // absent.
                                val impression = Bundle()
                                impression.putString("arm_key", "pmwaAppVersion")
                                impression.putString(
                                    "arm_value",
                                    contextJson.optString("pmwaAppVersion")
                                )
                                impression.putString(
                                    "personalization_id",
                                    experiments.optString("personalizationId")
                                )
                                impression.putInt(
                                    "arm_index",
                                    experiments.optInt("armIndex", -1)
                                )
                                impression.putString("group", experiments.optString("group"))
                                val connector = sdk as AnalyticsConnectorImpl
                                connector.logEvent(impression, "fp", "personalization_assignment")
                                // The _fpc event carrying the choice id is always logged after
                                // personalization_assignment.
                                val assignment = Bundle()
                                assignment.putString("_fpid", choiceId)
                                connector.logEvent(assignment, "fp", "_fpc")
                            }
                        }
                    }
                }
            }
            18 -> {
                val control = first as CameraControl
                val callback = second as CaptureCallback
                // Kind 18 removes the callback from both the callback set and the executor map, so
                // neither keeps a reference to it.
                val registry = control.callbackRegistry
                (registry.callbacks as HashSet<Any?>).remove(callback)
                (registry.executors as ArrayMap<Any?, Any?>).remove(callback)
            }
            19 -> {
                val self = first as CameraControl
                val future = second as CallbackToFutureAdapter.Completer<Any?>
                val updateId = self.submitSessionUpdate()
                // The completer is completed by the future built around the update id returned
                // just above.
                FutureUtils.propagate(
                    true,
                    CallbackFutures.getFuture(
                        SessionUpdateResolver(updateId, self)
                    ),
                    future,
                    CameraExecutors.directExecutor()
                )
            }
            20 -> {
                val self = first as ResultCheckSet
                val result = second as TotalCaptureResult
                // Matches are collected first and removed after the loop, because removing from
                // the set while iterating it can throw ConcurrentModificationException; each
                // matching check is removed, so it is satisfied at most once.
                val toRemove = HashSet<CaptureResultCheck>()
                val checks = self.pendingChecks as MutableSet<CaptureResultCheck>
                for (check in checks) {
                    if (check.matches(result)) {
                        toRemove.add(check)
                    }
                }
                if (!toRemove.isEmpty()) {
                    checks.removeAll(toRemove)
                }
            }
            21 -> (first as StateObserver).deliver(second as ObservedState)
            22 -> {
                val surface = first as Surface
                val texture = second as SurfaceTexture
                // Kind 22 releases the surface before the texture it was built on.
                surface.release()
                texture.release()
            }
            23 -> {
                val self = first as CameraInstance
                val future = second as CallbackToFutureAdapter.Completer<Any?>
                val session = self.captureSession
                // Kind 23 completes with false when there is no capture session, and otherwise
                // with whether that session's id is attached.
                if (session == null) {
                    future.set(false)
                } else {
                    val closedSessionIdentifier = CameraInstance.sessionId(session)
                    future.set(self.attachState.isAttached(closedSessionIdentifier))
                }
            }
            24 -> {
                val self = first as CameraInstance
                val useCaseId = second as String?
                self.debugLog("Use case $useCaseId INACTIVE", null)
                val attachInfo = self.attachState.attachInfo as LinkedHashMap<String?, UseCaseAttachInfo>
                // An unknown use case id changes nothing in the map, but updateSessionConfig still
                // runs.
                if (attachInfo.containsKey(useCaseId)) {
                    val identifier = attachInfo[useCaseId] as UseCaseAttachInfo
                    identifier.active = false
                    // The entry is dropped only once it is neither active nor attached; an
                    // attached entry stays, marked inactive.
                    if (!identifier.attached) {
                        attachInfo.remove(useCaseId)
                    }
                }
                self.updateSessionConfig()
            }
            25 -> ((first as CameraControl).resultListener.listeners as HashSet<Any?>).remove(second as RequestListener?)
            26 -> (first as SessionOpener).attach(second as CallbackToFutureAdapter.Completer<Any?>)
            27 -> com.microsoft.clarity.i.r_2.a(first as com.microsoft.clarity.i.r_2, second as Activity)
            28 -> com.microsoft.clarity.i.r_2.a(first as com.microsoft.clarity.i.r_2, second as (Any?) -> Unit)
            else -> M_2.b(first as WebView, second as M_2)
        }
    }
}
