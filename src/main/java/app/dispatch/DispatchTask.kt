/*
 * Runs one of many small deferred jobs, chosen by an integer kind, against three untyped arguments
 * given at construction. The constructors only store the kind and the arguments. run casts the
 * arguments back to the types that kind expects and performs the job, so the kind and argument
 * order the creator picks must match the branch in run. Jobs include camera surface and
 * frame-processor setup, completing futures through CallbackToFutureAdapter completers, LiveData
 * observer swaps and view animation, reflective billing queries, login callbacks, font loading and
 * background-work bookkeeping. No state is kept beyond the four final fields, so an instance
 * repeats the same job each time it runs.
 */
package app.dispatch

import actions.DelayedAction

import analytics.AnalyticsHub

import android.app.Application
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.AttachedSurfaceControl
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.window.SurfaceSyncGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase

import app.bridge2.SharedDelegate

import app.crash.CrashTracker

import app.paywall.CameraFragment
import app.paywall.ViewActionRunnable

import app.tasks.IntentProcessor

import app.util2.PlaybackController
import app.util2.PlaybackEngine
import app.util2.PlaybackListenerBridge

import billing.BillingBridge
import billing.BillingBridgeV2
import billing.ProductQuery
import billing.ProxyHandler
import billing.QueryResultHandler

import callbacks.SwitchRunnable

import camera.ColorRange
import camera.FlashController
import camera.ListenerHost
import camera.SurfaceRequestInfo

import checks.Checks

import collect.ItemCollection
import collect.ItemList
import collect.ItemSequence

import com.adapty.ui.internal.cache.SingleMediaHandler
import com.bumptech.glide.c_2
import com.google.android.gms.internal.ads.OF
import com.google.android.gms.internal.measurement.x1_2
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.g.T_2
import com.microsoft.clarity.k.f_2

import compat.SyncGroupCompat
import compat.TransactionCompat

import completion.ResultSink

import dualprocessing.DualFrameProcessor

import emoji.FontLoadRequest

import flash.FlashListener

import fontload.FontLoader
import fontload.LoadCallback
import fontload.ProviderFontLoader

import fonts.FontProviderResult

import fragments.SettingsFragment
import fragments.TransitionEntry


import futures.FutureHolder
import androidx.concurrent.futures.CallbackToFutureAdapter

import livedata.ObserverRebinder

import login.AppLoginHandler
import login.BrowserLoginHandler
import login.LoginRequest

import media.PeriodId

import nodes.ProcessorNode

import observers.SessionCallback

import pipeline.CameraSession
import pipeline.FlashPreCaptureTask
import pipeline.PeriodQueueTracker

import playback.PeriodInfo
import playback.PlaybackHandle

import preview.SurfaceViewPreview

import processing.FrameProcessor
import processing.StreamEdge

import reflection.MiscUtils

import requests.TrackedRequest

import androidx.work.WorkerParameters.RuntimeExtras

import sdk.ServiceException
import com.facebook.FacebookException

import storage.BoundQuery
import storage.SqlDatabase

import support.CommonUtils

import surfaces.SurfaceListener

import work.CompletionListener
import work.OperationState
import work.QueryFactory
import work.StartToken
import work.WorkProcessor
import work.WorkRunner

import workmodel.WorkSpecQueries

import workstart.StartWorkTask

import androidx.work.Logger

import java.lang.reflect.Proxy
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable that holds three arguments and, when run, performs the small task selected by [kind].
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the final branch that starts work.
     */
    @JvmField
    val kind: Int
    /**
     * The three arguments have no fixed meaning. Each branch of run casts them with as, so an
     * argument of the wrong type, or a null cast to a non-null type, makes run throw instead of
     * doing its job.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?

    constructor(firstArg: FrameProcessor?, secondArg: ColorRange?, thirdArg: CallbackToFutureAdapter.Completer<Any?>?) {
        // Fixes kind 6, so run initializes this frame processor's renderer with the color range
        // and then completes the completer.
        kind = 6
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Takes the same arguments as kind 6 but for a dual processor, and run's case 8 repeats the
     * initialize-and-complete steps on it.
     */
    constructor(firstArg: DualFrameProcessor?, secondArg: ColorRange?, thirdArg: CallbackToFutureAdapter.Completer<Any?>?) {
        kind = 8
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * General form. The caller picks the kind and must pass the arguments in the order that kind's
     * branch casts them. For example, kind 5 takes a frame processor, then the runnable for the
     * released case, then the action.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes kind 26. The flag is checked before the block runs, and the block's value or failure
     * completes the completer.
     */
    constructor(b1: AtomicBoolean?, b2: CallbackToFutureAdapter.Completer<Any?>?, b3: (() -> Any?)?) {
        kind = 26
        firstArg = b1
        secondArg = b2
        thirdArg = b3
    }

    /**
     * The selected branch runs on the calling thread. Exceptions that a branch does not catch
     * leave run and reach whoever runs this task.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The monitor's request list is cast to a mutable list and the request is removed
                // from it. A request that is not in the list leaves it unchanged, and the log line
                // is written either way.
                val monitor = firstArg as RequestMonitor
                val listener = secondArg as RequestListener?
                val request = thirdArg as TrackedRequest?
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor)
                (monitor.requests as MutableList<Any?>).remove(request)
            }
            // Registers the delegate as a listener on the host, to be called through the given
            // executor.
            1 -> (firstArg as ListenerHost).addListener(secondArg as Executor?, thirdArg as SharedDelegate?)
            2 -> {
                // The container's view transition is ended first, so by the time onTransitionEnd
                // runs, the view is no longer in its transition.
                val container = firstArg as ViewGroup
                val view = secondArg as View?
                val entry = thirdArg as TransitionEntry
                container.endViewTransition(view)
                (entry.operation.controller as SettingsFragment).onTransitionEnd(entry)
            }
            3 -> {
                // Swaps observers on the rebinder's LiveData. The previous observer, if any, is
                // removed first, then the next one observes forever. Because that means no
                // lifecycle owner, it stays attached until something removes it.
                val rebinder = firstArg as ObserverRebinder
                val previous = secondArg as androidx.lifecycle.Observer<Any?>?
                val next = thirdArg as androidx.lifecycle.Observer<Any?>?
                val liveData: LiveData<Any?> = rebinder.liveData as MutableLiveData<Any?>
                if (previous != null) {
                    liveData.removeObserver(previous as androidx.lifecycle.Observer<Any?>)
                }
                liveData.observeForever(next as androidx.lifecycle.Observer<Any?>)
            }
            4 -> {
                // Collects the ids of work specs tied to the given name whose state is not one of
                // the listed values. Each id is then handed, with the operation state, to
                // cancelWorkById.
                val database = firstArg as WorkDatabase
                val name = secondArg as String?
                val operation = thirdArg as OperationState?
                val queries: WorkSpecQueries = database.x()
                val pool: TreeMap<*, *> = BoundQuery.pool
                val query: BoundQuery = QueryFactory.obtain(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                // The name fills the query's only placeholder, index 1, which matches the count of
                // 1 given when the query was obtained.
                query.bindString(1, name)
                val sqlDatabase: SqlDatabase = queries.database
                sqlDatabase.ensureAccessAllowed()
                val cursor: Cursor = a_2.B(sqlDatabase, query, false)
                val list: ArrayList<String?>
                // All ids are copied out before the cursor closes. The finally block closes the
                // cursor and releases the query even if reading throws, so the cancellations below
                // start only after a full read with the cursor already closed.
                try {
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                for (id in list) {
                    x1_2.cancelWorkById(operation, id)
                }
            }
            5 -> {
                val processor = firstArg as FrameProcessor
                // Exactly one of the two runnables runs: onReleased when the processor is already
                // released, otherwise the action.
                val onReleased = secondArg as Runnable
                val action = thirdArg as Runnable
                if (processor.released) {
                    onReleased.run()
                } else {
                    action.run()
                }
            }
            6 -> {
                val processor = firstArg as FrameProcessor
                val range = secondArg as ColorRange?
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
                // The completer is completed with null when initialize returns and with the
                // exception when it throws a RuntimeException. Other throwables are not caught
                // here and leave the completer unset.
                try {
                    processor.renderer.initialize(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            // Forwards the edge and the map entry to the node's sendOutput.
            7 -> (firstArg as ProcessorNode).sendOutput(secondArg as StreamEdge?, thirdArg as Map.Entry<*, *>?)
            8 -> {
                val processor = firstArg as DualFrameProcessor
                val range = secondArg as ColorRange?
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
                // Follows the same outcome rule as kind 6: null on success, the RuntimeException
                // otherwise.
                try {
                    processor.renderer.initialize(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            9 -> {
                // Applies the same released-or-action choice as kind 5, this time to a dual
                // processor.
                val processor = firstArg as DualFrameProcessor
                val onReleased = secondArg as Runnable
                val action = thirdArg as Runnable
                if (processor.released) {
                    onReleased.run()
                } else {
                    action.run()
                }
            }
            10 -> {
                // The fragment's composeView is replaced even when the new view is null, and in
                // that case nothing is animated.
                val fragment = firstArg as CameraFragment
                val composeView = secondArg as ComposeView?
                val anchor = thirdArg as View?
                fragment.composeView = composeView
                if (composeView != null) {
                    // Alpha is set to 0 before the view is made visible, so it first appears
                    // transparent rather than at full opacity. It is made clickable and focusable
                    // before the animation starts.
                    composeView.alpha = 0.0f
                    // The view fades from alpha 0 to 1 while moving up 100 pixels over 300 ms.
                    composeView.visibility = View.VISIBLE
                    composeView.isClickable = true
                    composeView.isFocusable = true
                    // When the animation ends, a ViewActionRunnable built from the anchor and 0
                    // runs.
                    composeView.animate().alpha(1.0f).translationY(-100.0f)
                        .withEndAction(ViewActionRunnable(anchor, 0)).setDuration(300L).start()
                }
            }
            11 -> {
                // Nothing happens unless the view has a root surface control. Otherwise a new sync
                // group is stored on the delegate, the root control is added to it with the add
                // result passed to Checks.checkState, and the action runs. Only then is an empty
                // transaction applied to the root control, so the action's changes come before
                // that apply.
                val delegate = firstArg as SharedDelegate
                val surfaceView = secondArg as SurfaceView
                val action = thirdArg as DelayedAction
                val rootSurfaceControl: AttachedSurfaceControl? = surfaceView.rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = SyncGroupCompat.create()
                    delegate.syncGroup = group
                    Checks.checkState(group.add(rootSurfaceControl, SwitchRunnable(17)))
                    action.run()
                    TransactionCompat.apply(rootSurfaceControl, SurfaceControl.Transaction())
                }
            }
            12 -> {
                val preview = firstArg as SurfaceViewPreview
                val request = secondArg as SurfaceRequestInfo
                val listener = thirdArg as SurfaceListener?
                val callback = preview.callback
                // The callback's prepare runs before the cancel flag is read.
                callback.prepare()
                // A pending cancel is consumed here. The flag is cleared, the request is declined
                // and its cancelResult is set to null, and nothing from the new request is stored.
                if (callback.cancelPending) {
                    callback.cancelPending = false
                    request.decline()
                    request.cancelResult.set(null)
                } else {
                    // The request, listener and resolution are stored, and surfaceReady is reset
                    // to false, before tryToComplete. This way that call sees surfaceReady as
                    // false.
                    callback.request = request
                    callback.listener = listener
                    val size: Size = request.resolution
                    callback.targetSize = size
                    callback.surfaceReady = false
                    if (!callback.tryToComplete()) {
                        CommonUtils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If completion does not succeed, the holder gets the request's resolution
                        // as its fixed size, for example 1920 by 1080 pixels, so the surface view
                        // is sized to the request.
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            13 -> {
                val controller = firstArg as PlaybackController
                val items = secondArg as ItemCollection
                val readingPeriod = thirdArg as PeriodId?
                val hub = controller.analytics as AnalyticsHub
                val list: ItemList = items.asList()
                val tracker: PeriodQueueTracker = hub.queueTracker
                val player: PlaybackHandle = hub.player
                // The tracker's queue is replaced by ItemSequence.copyOf of the items' list.
                tracker.queue = ItemSequence.copyOf(list)
                // The playing and reading periods are updated only for a non-empty list, and the
                // first list item becomes the playing period. An empty list still replaces the
                // queue but keeps the previous periods.
                if (!list.isEmpty()) {
                    tracker.playingPeriod = list.get(0) as PeriodId?
                    tracker.readingPeriod = readingPeriod
                }
                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing period and the tracker's period. An existing current
                // period is kept.
                if ((tracker.currentPeriod as PeriodId?) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as ItemSequence?,
                        tracker.playingPeriod as PeriodId?,
                        tracker.period as PeriodInfo?
                    )
                }
                // Timelines are refreshed last, after the queue and the periods are set.
                tracker.updateTimelines((player as PlaybackEngine).currentTimeline())
            }
            14 -> {
                val bridge = firstArg as PlaybackListenerBridge
                // The pair's first value is cast to an Int and its second to a period id, and both
                // go to onPeriodEvent along with the payload.
                val pair = secondArg as Pair<*, *>
                val payload = thirdArg as OF?
                (bridge.owner.analytics as AnalyticsHub).onPeriodEvent(pair.first as Int?, pair.second as PeriodId?, payload)
            }
            15 -> {
                // The whole query is skipped while CrashTracker marks the bridge class as
                // crashing. A proxy implementing the listener class routes calls to a
                // QueryResultHandler holding the bridge, the query and the onDone callback. The
                // query method is then called reflectively with the product type.
                val bridge = firstArg as BillingBridge
                val query = secondArg as ProductQuery
                val onDone = thirdArg as Runnable?
                if (!CrashTracker.isCrashing(BillingBridge::class.java)) {
                    try {
                        val listenerClass = bridge.listenerClass
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            QueryResultHandler(bridge, query, onDone)
                        )
                        val clientClass = bridge.clientClass
                        val queryMethod = bridge.queryMethod
                        var client: Any? = null
                        // A failure to get the client is recorded against the bridge instance, and
                        // the query still runs with a null client. Failures elsewhere in this
                        // branch are recorded against the bridge class.
                        if (!CrashTracker.isCrashing(bridge)) {
                            try {
                                client = bridge.client
                            } catch (e: Throwable) {
                                CrashTracker.handle(bridge, e)
                            }
                        }
                        MiscUtils.invokeMethod(clientClass, queryMethod, client, query.productType, listener)
                    } catch (e: Throwable) {
                        CrashTracker.handle(BillingBridge::class.java, e)
                    }
                }
            }
            16 -> {
                // Works like kind 15, except that the proxy uses a ProxyHandler given the query
                // and onDone in an array. The query method receives a params object instead of the
                // product type.
                val bridge = firstArg as BillingBridgeV2
                val query = secondArg as ProductQuery
                val onDone = thirdArg as Runnable?
                if (!CrashTracker.isCrashing(BillingBridgeV2::class.java)) {
                    try {
                        val listenerClass = bridge.listenerClass
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            ProxyHandler(bridge, arrayOf<Any?>(query, onDone), 1)
                        )
                        val clientClass = bridge.clientClass
                        val queryMethod = bridge.queryMethod
                        var client: Any?
                        if (!CrashTracker.isCrashing(bridge)) {
                            try {
                                client = bridge.client
                            } catch (e: Throwable) {
                                CrashTracker.handle(bridge, e)
                                client = null
                            }
                        } else {
                            client = null
                        }
                        val builderClass = bridge.builderClass
                        var params: Any? = null
                        // Params are built in three reflective steps. newBuilder is called with a
                        // null receiver, the product type is set on the builder, then build runs.
                        // A failure in any step is recorded against the bridge and leaves params
                        // null, and the query call still goes ahead.
                        if (!CrashTracker.isCrashing(bridge)) {
                            try {
                                val builder = MiscUtils.invokeMethod(bridge.paramsClass, bridge.newBuilderMethod, null)
                                val typedBuilder = MiscUtils.invokeMethod(builderClass, bridge.setTypeMethod, builder, query.productType)
                                params = MiscUtils.invokeMethod(builderClass, bridge.buildMethod, typedBuilder)
                            } catch (e: Throwable) {
                                CrashTracker.handle(bridge, e)
                            }
                        }
                        MiscUtils.invokeMethod(clientClass, queryMethod, client, params, listener)
                    } catch (e: Throwable) {
                        CrashTracker.handle(BillingBridgeV2::class.java, e)
                    }
                }
            }
            17 -> SingleMediaHandler.a(firstArg as SingleMediaHandler, secondArg as ((Any?) -> Any?)?, thirdArg as ((Any?) -> Any?)?)
            18 -> {
                val processor = firstArg as IntentProcessor
                val intent = secondArg as Intent?
                val sink = thirdArg as ResultSink
                // setResult(null) runs in finally, so the sink gets its result whether process
                // returns or throws. A thrown exception still leaves run afterwards.
                try {
                    processor.process(intent)
                } finally {
                    sink.setResult(null)
                }
            }
            19 -> {
                val handler = firstArg as BrowserLoginHandler
                val request = secondArg as LoginRequest?
                val values = thirdArg as Bundle?
                try {
                    handler.prepare(request, values)
                    // prepare may throw FacebookException, and then complete gets a null bundle with
                    // the error instead of the values.
                    handler.complete(request, values, null)
                } catch (e: FacebookException) {
                    handler.complete(request, null, e)
                }
            }
            20 -> {
                val handler = firstArg as AppLoginHandler
                val request = secondArg as LoginRequest?
                val values = thirdArg as Bundle?
                try {
                    handler.prepare(request, values)
                    handler.onSuccess(request, values)
                } catch (e: ServiceException) {
                    val error = e.error
                    handler.onFailure(request, error.errorType, error.errorMessage(), error.errorCode.toString())
                } catch (e: FacebookException) {
                    handler.onFailure(request, null, e.message, null)
                }
            }
            21 -> com.microsoft.clarity.a.G_2.a(firstArg as Application?, secondArg as ClarityConfig?, thirdArg as f_2?)
            22 -> T_2.b(firstArg as (() -> Any?)?, secondArg as ((Any?) -> Any?)?, thirdArg as (() -> Any?)?)
            23 -> {
                // The callback is added to the registry's set and mapped to its executor.
                // Registering the same callback again keeps a single set entry and replaces its
                // executor in the map.
                val session = firstArg as CameraSession
                val executor = secondArg as Executor?
                val callback = thirdArg as SessionCallback?
                val registry = session.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
            24 -> {
                val task = firstArg as FlashPreCaptureTask
                val listenerRef = secondArg as AtomicReference<*>
                val completer = thirdArg as CallbackToFutureAdapter.Completer<Any?>
                CommonUtils.logDebug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                val flashController: FlashController = task.flashController
                val currentTimeMillis = System.currentTimeMillis()
                // The flash UI is applied with a deadline three seconds past the current time, so
                // a call at 10,000 ms gets 13,000 ms. It uses whatever listener the reference
                // holds, possibly null. The completer is then set to null.
                flashController.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, listenerRef.get() as FlashListener?)
                completer.set(null)
            }
            25 -> {
                val cancelled = firstArg as AtomicBoolean
                val completer = secondArg as CallbackToFutureAdapter.Completer<Any?>
                val block = thirdArg as (() -> Any?)?
                if (!cancelled.get()) {
                    try {
                        completer.set(block!!.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            26 -> {
                val cancelled = firstArg as AtomicBoolean
                val completer = secondArg as CallbackToFutureAdapter.Completer<Any?>
                val block = thirdArg as (() -> Any?)?
                if (!cancelled.get()) {
                    try {
                        completer.set(block!!.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            27 -> {
                val request = firstArg as FontLoadRequest
                val callback = secondArg as c_2
                val executor = thirdArg as ThreadPoolExecutor
                // A missing font provider throws inside the try, so it takes the same path as a
                // load failure: the error is passed to the callback's i method and the executor is
                // shut down. On success, the executor is stored on the loader under its lock
                // before load starts, and the load callback gets the same executor.
                try {
                    val lookup: FontProviderResult? = MiscUtils.findFontProvider(request.source)
                    if (lookup == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = lookup.loader as ProviderFontLoader
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (lookup.loader as FontLoader).load(LoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.i(e)
                    executor.shutdown()
                }
            }
            28 -> {
                val processor = firstArg as WorkProcessor
                val holder = secondArg as FutureHolder
                val runner = thirdArg as WorkRunner
                // reschedule starts true and stays true if waiting on the future is interrupted or
                // ends in an ExecutionException. Only a future that yields false turns it off.
                var reschedule = true
                try {
                    reschedule = holder.future.get() as Boolean
                } catch (e: InterruptedException) {
                    // keep the default: reschedule
                } catch (e: ExecutionException) {
                    // keep the default: reschedule
                }
                // Under the processor lock, the runner is removed only if it is still the one
                // registered for this id, so a different runner registered under that id stays.
                // The log line and every completion listener then get the id and the reschedule
                // flag while the lock is held.
                synchronized(processor.lock) {
                    val workId = CommonUtils.workIdOf(runner.spec)
                    val id = workId.workSpecId
                    if (processor.getRunner(id) === runner) {
                        processor.removeRunner(id)
                    }
                    Logger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule
                    )
                    for (listener in processor.listeners as ArrayList<CompletionListener>) {
                        listener.onExecuted(workId, reschedule)
                    }
                }
            }
            else -> {
                // Any kind not handled above lands here and starts work on the task's processor
                // with the token and the runtime extras.
                val task = firstArg as StartWorkTask
                val token = secondArg as StartToken?
                val extras = thirdArg as RuntimeExtras?
                (task.processor as WorkProcessor).startWork(token, extras)
            }
        }
    }
}
