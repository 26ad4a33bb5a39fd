package tasks;

import D4.ResponseFactory;

import G4.ProviderNode;

import G7.AnalyticsEvents;
import G7.AppLogger;
import G7.OpenCvImage;
import G7.ReferrerClient;
import G7.ReportWriter;
import G7.ScreenInfo;
import G7.ScreenTracker;
import G7.ServiceWrapper;
import G7.SessionCore;
import G7.TaskHelper;
import G7.TriggerRequest;
import G7.TriggerTask;
import G7.JobServiceBase;

import H4.BinderWrapper;
import H4.ConfigSource;
import H4.EventInterceptor;
import H4.Session;

import I.FutureUtil;

import I8.SequentialExecutor;

import K7.Task;
import K7.TaskException;

import S6.AdRequest;
import S6.AdStore;
import S6.AdUtil;
import S6.SignalHolder;

import U6.ActivityHolder;
import U6.WindowRequest;

import V5.TaskAwaiter;

import V6.LoadTask;

import W6.AdLog;

import Xb.ConfigHolder;
import Xb.InteriorDesignRepository;
import Xb.Listener;
import Xb.ResponseHandle;
import Xb.Update;

import a.ContentActions;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import B4.ServiceTask;

import E2.ScheduledTask;

import N8.ApiRequest;

import c7.CacheWriteRequest;
import c7.ColorPickerFragment;
import c7.DiskCache;
import c7.SharedPrefsStore;
import c7.SignalParams;

import cc.Scheduler;
import cc.TaskQueue;

import com.google.android.gms.internal.ads.Fw;
import com.google.android.gms.internal.ads.Xk;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import d4.AnimationItem;
import d4.RecyclerViewHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import k7.ConnectTask;
import k7.ServiceConnectionState;

import l7.ConnectionResult;

import m2.PendingWork;

import m7.BrokerClient;

import n7.ClientKey;
import n7.ClientRecord;
import n7.ClientRegistry;

import o7.BrokerCallbacks;
import o7.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

import p.ToStringHelper;

import t.BundleDispatcher;

import w0.ValueHolder;

import z4.ProviderEntry;
import z4.ProviderRegistry;

public final class TaskDispatcher implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public Object argument;
    public final Object owner;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argument = obj;
        this.owner = obj2;
    }

    // Same as above, with the two objects in swapped order.
    public TaskDispatcher(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    public TaskDispatcher(ReferrerClient referrerClient, B_2 serviceCallback, ReferrerClient referrerClient2) {
        this.kind = 2;
        this.argument = serviceCallback;
        this.owner = referrerClient;
    }

    public TaskDispatcher(ReportWriter reportWriter, Xk timingReport, Long l) {
        this.kind = 17;
        this.argument = timingReport;
        this.owner = l;
    }

    public TaskDispatcher(SequentialExecutor sequentialExecutor) {
        this.kind = 11;
        this.owner = sequentialExecutor;
    }

    public TaskDispatcher(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 16;
        this.owner = swipeDismissBehavior;
        this.argument = view;
    }

    private final void initializeAdStore() {
        AdStore adStore = (AdStore) this.argument;
        Context context = (Context) this.owner;
        synchronized (adStore.lock) {
            adStore.initialize(context);
        }
    }

    /**
     * Stores the signal request and its response under the request's key in shared preferences.
     * Nothing is written when the key is empty, when the cache is disabled, or when there is no
     * response string.
     */
    private final void writeToDiskCache() {
        CacheWriteRequest cacheWriteRequest = (CacheWriteRequest) this.argument;
        SignalParams signalParams = (SignalParams) this.owner;
        DiskCache diskCache = cacheWriteRequest.diskCache;
        String key = cacheWriteRequest.key;
        diskCache.getClass();
        if (TextUtils.isEmpty(key) || diskCache.isDisabled()) {
            return;
        }
        JSONObject json = new JSONObject();
        String content;
        // content ends up "" when the response is empty, which skips the write below. A
        // JSONException only skips the fields that follow it. Whatever JSON was built is still
        // written, possibly without "rs" or "ts_ms".
        createContent:
        {
            try {
                JSONObject request = new JSONObject();
                request.put("params", signalParams.params);
                request.put("signal_dictionary", SignalHolder.instance.converter.toJson(signalParams.signals));
                json.put("sr", request);
                String responseString = signalParams.responseString;
                if (TextUtils.isEmpty(responseString)) {
                    content = "";
                    break createContent;
                }
                // Flag 10 is Base64.NO_WRAP (2) | Base64.URL_SAFE (8): the output is one line with
                // no newlines and uses - and _ in place of + and /.
                json.put("rs", Base64.encodeToString(DiskCache.encode(responseString).getBytes(StandardCharsets.UTF_8), 10));
                R6.AppRuntime.instance.clock.getClass();
                json.put("ts_ms", System.currentTimeMillis());
            } catch (JSONException e) {
                R6.AppRuntime.instance.exceptionReporter.report("DiskCachingManager.createStringToWrite", e);
            }
            content = json.toString();
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SharedPrefsStore sharedPrefsStore = diskCache.store;
        sharedPrefsStore.ensureInitialized();
        synchronized (sharedPrefsStore.lock) {
            // commit() writes synchronously, and the prefs lock serializes writers to the same
            // editor.
            sharedPrefsStore.editor.putString(key, content).commit();
        }
    }

    /**
     * Drains the TaskQueue on this worker. A throwing task is reported and the loop moves on to
     * the next one. After 16 tasks in a row the worker hands itself back to the scheduler if
     * dispatch is needed, so other work gets a turn, and does not hold the thread until the queue
     * is empty.
     */
    private final void runQueuedTasks() {
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable throwable) {
                    InteriorDesignRepository.handleException(Ab.Logs.instance, throwable);
                }
                Runnable runnable = ((TaskQueue) this.owner).nextTask();
                if (runnable == null) {
                    return;
                }
                this.argument = runnable;
                // The counter is never reset after it reaches 16. Once past that mark, every later
                // task asks the scheduler again whether to yield.
                i++;
                if (i >= 16) {
                    TaskQueue taskQueue = (TaskQueue) this.owner;
                    if (Scheduler.isDispatchNeeded(taskQueue.dispatcher, taskQueue)) {
                        TaskQueue current = (TaskQueue) this.owner;
                        Scheduler.dispatch(current.dispatcher, current, this);
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Only a throw that escapes the loop lands here. It releases this worker's slot in
            // runningWorkers under the queue lock and rethrows. A normal return keeps the slot,
            // since the queue either emptied or the worker was handed on to the scheduler.
            TaskQueue taskQueue = (TaskQueue) this.owner;
            synchronized (taskQueue.lock) {
                TaskQueue.runningWorkers.decrementAndGet(taskQueue);
            }
            throw throwable;
        }
    }

    /**
     * Runs under the connection state's monitor, so failure and the move to state 2 cannot
     * interleave with other state changes. The connect step itself is posted to the client's
     * executor, not run inline.
     */
    private final void onServiceConnected() {
        ServiceConnectionState serviceConnectionState = (ServiceConnectionState) this.argument;
        IBinder iBinder = (IBinder) this.owner;
        synchronized (serviceConnectionState) {
            if (iBinder == null) {
                serviceConnectionState.fail("Null service connection");
                return;
            }
            try {
                BinderWrapper binderWrapper = new BinderWrapper(iBinder);
                serviceConnectionState.service = binderWrapper;
                serviceConnectionState.state = 2;
                ((ScheduledExecutorService) serviceConnectionState.client.executor).execute(new ConnectTask(serviceConnectionState, 0));
            } catch (RemoteException e) {
                serviceConnectionState.fail(e.getMessage());
            }
        }
    }

    /**
     * Runs queued runnables one at a time until the queue is empty. The executor state changes
     * only while the queue is locked. The first pass claims the executor by setting state 4
     * (RUNNING). If it is already 4, another worker owns the queue and this call returns at once.
     */
    public void workOnQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                SequentialExecutor sequentialExecutor = (SequentialExecutor) this.owner;
                ArrayDeque arrayDeque = sequentialExecutor.queue;
                synchronized (arrayDeque) {
                    if (!hasSetRunning) {
                        if (sequentialExecutor.state == 4) {
                            return;
                        }
                        // runCount goes up once for each worker that claims the queue, not once
                        // per task.
                        sequentialExecutor.runCount++;
                        sequentialExecutor.state = 4;
                        hasSetRunning = true;
                    }
                    Runnable runnable = (Runnable) sequentialExecutor.queue.poll();
                    this.argument = runnable;
                    // The state goes back to 1 (IDLE) under the same lock that saw the queue
                    // empty. A later submit therefore sees IDLE and starts a new worker, and no
                    // task is left stranded.
                    if (runnable == null) {
                        sequentialExecutor.state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task, so one task's interrupt does not
                // leak into the next. The flags are ORed together and restored once on exit.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.argument).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + this.argument, e);
                } finally {
                    // Cleared so toString reports the state again, and not a finished runnable,
                    // between tasks.
                    this.argument = null;
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Dispatches on kind. Each kind casts argument and owner to its own types, so a kind must
        // only be paired with the objects its constructor or caller supplied.
        Session session;
        switch (this.kind) {
            case 0:
                TriggerTask triggerTask = (TriggerTask) this.owner;
                TaskResult taskResult = (TaskResult) this.argument;
                try {
                    TaskAwaiter.awaitResult(taskResult);
                } catch (ExecutionException e) {
                    // Reports the underlying cause, not the ExecutionException wrapper.
                    triggerTask.onFailure(e.getCause());
                    return;
                } catch (Throwable throwable) {
                    triggerTask.onFailure(throwable);
                    return;
                }
                AnalyticsEvents analyticsEvents = (AnalyticsEvents) triggerTask.events;
                analyticsEvents.checkOnWorkerThread();
                triggerTask.onRegistered();
                // These fields change only after the worker-thread check, and triggerState 1 is
                // set before the next trigger is registered.
                analyticsEvents.registering = false;
                analyticsEvents.triggerState = 1;
                AppLogger appLogger = ((SessionCore) analyticsEvents.host).logger;
                SessionCore.checkInitialized(appLogger);
                appLogger.info.logWith(((TriggerRequest) triggerTask.request).uri, "Successfully registered trigger URI");
                analyticsEvents.registerNextTrigger();
                return;
            case 1:
                ProviderRegistry registry = ((ProviderNode) this.owner).runtime.registry;
                String workId = (String) this.argument;
                Object lock = registry.lock;
                // The session is looked up under the registry lock. The node's maps are then
                // updated under the node's own lock. The two locks are never held at the same
                // time.
                synchronized (lock) {
                    ProviderEntry entry = registry.find(workId);
                    session = entry != null ? entry.session : null;
                }
                if (session != null && session.isActive()) {
                    Object nodeLock = ((ProviderNode) this.owner).lock;
                    synchronized (nodeLock) {
                        ((ProviderNode) this.owner).sessions.put(ContentActions.keyOf(session), session);
                        ProviderNode providerNode = (ProviderNode) this.owner;
                        ResponseHandle handle = ResponseFactory.create(providerNode.tracker, session, (ConfigHolder) ((ConfigSource) providerNode.config).holder, providerNode);
                        ((ProviderNode) this.owner).jobs.put(ContentActions.keyOf(session), handle);
                    }
                    return;
                }
                return;
            case 2:
                ReferrerClient referrerClient = (ReferrerClient) this.owner;
                String packageName = (String) referrerClient.packageName;
                SessionCore sessionCore = (SessionCore) ((app.delegate.DelegatingHandler) referrerClient.handler).delegate;
                SessionCore.checkInitialized(sessionCore.scheduler);
                sessionCore.scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                B_2 serviceCallback = (B_2) this.argument;
                try {
                    B7.BinderProxy binderProxy = (z_2) serviceCallback;
                    Parcel parcel = binderProxy.obtainParcel();
                    y_2.c(parcel, bundle);
                    Parcel reply = binderProxy.transact(parcel, 1);
                    Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        SessionCore.checkInitialized(sessionCore.logger);
                        sessionCore.logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    SessionCore.checkInitialized(sessionCore.logger);
                    sessionCore.logger.error.logWith(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                SessionCore.checkInitialized(sessionCore.scheduler);
                sessionCore.scheduler.checkOnWorkerThread();
                // This kind always ends by throwing, even after a successful transact or a logged
                // failure.
                throw new IllegalStateException("Unexpected call on client side");
            case 3:
                ScreenTracker tracker = ((AppMeasurementDynamiteService) this.owner).a.getScreenTracker();
                L_2 resultCallback = (L_2) this.argument;
                tracker.checkOnWorkerThread();
                tracker.checkReady();
                tracker.runOnService(new ServiceTask(8, tracker, tracker.createRecord(false), resultCallback, false));
                return;
            case 4:
                ((AnalyticsEvents) this.owner).setEnabled((Boolean) this.argument, true);
                return;
            case 5:
                AnalyticsEvents events = ((AppMeasurementDynamiteService) this.owner).a.analyticsEvents;
                SessionCore.checkNotNull(events);
                EventInterceptor eventInterceptor = (EventInterceptor) this.argument;
                events.checkOnWorkerThread();
                events.checkReady();
                EventInterceptor currentInterceptor = events.eventInterceptor;
                // Setting the same interceptor again is allowed. Replacing a different one is only
                // allowed while none is set.
                if (eventInterceptor != currentInterceptor) {
                    Preconditions.checkState("EventInterceptor already set.", currentInterceptor == null);
                }
                events.eventInterceptor = eventInterceptor;
                return;
            case 6:
                ScreenTracker screenTracker = (ScreenTracker) this.owner;
                TaskHelper taskHelper = screenTracker.service;
                SessionCore host = (SessionCore) screenTracker.host;
                if (taskHelper == null) {
                    SessionCore.checkInitialized(host.logger);
                    host.logger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.argument;
                    if (screenInfo == null) {
                        // A null screen is sent as id 0 with null name and class, which clears the
                        // current screen.
                        taskHelper.setCurrentScreen(0L, null, null, host.context.getPackageName());
                    } else {
                        taskHelper.setCurrentScreen(screenInfo.id, screenInfo.name, screenInfo.className, host.context.getPackageName());
                    }
                    screenTracker.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    SessionCore.checkInitialized(((SessionCore) screenTracker.host).logger);
                    host.logger.error.logWith(e, "Failed to send current screen to the service");
                    return;
                }
            case 7:
                ScreenTracker.onServiceDisconnected(((ServiceWrapper) this.owner).tracker, (ComponentName) this.argument);
                return;
            case 8:
                ScreenTracker disconnectedTracker = ((ServiceWrapper) this.owner).tracker;
                disconnectedTracker.service = null;
                // The delayed reconnect applies only when the flag is on and the status code is
                // 7777. Every other disconnect reconnects at once. The single-thread pool is
                // created lazily and then reused.
                if (((SessionCore) disconnectedTracker.host).config.isEnabled(null, OpenCvImage.reconnectOnTimeout) && ((ConnectionResult) this.argument).statusCode == 7777) {
                    if (disconnectedTracker.reconnectExecutor == null) {
                        disconnectedTracker.reconnectExecutor = Executors.newScheduledThreadPool(1);
                    }
                    disconnectedTracker.reconnectExecutor.schedule(new ScheduledTask(5, this), ((Long) OpenCvImage.reconnectDelayMs.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                disconnectedTracker.reconnect();
                return;
            case 9:
                app.bridge.MultiAdapter multiAdapter = (app.bridge.MultiAdapter) this.argument;
                JobParameters jobParameters = (JobParameters) this.owner;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobServiceBase) ((Service) multiAdapter.target)).onJobDone(jobParameters);
                return;
            case 10:
                try {
                    I.FutureHolder futureHolder = (I.DeferredFuture) this.owner;
                    // The pending reference is cleared in finally on every path, including cancel
                    // and failure. Result and failure are passed on only if a completer is
                    // attached.
                    Object result = FutureUtil.getDone((TaskResult) this.argument);
                    R1.FutureResult futureResult = futureHolder.completer;
                    if (futureResult != null) {
                        futureResult.set(result);
                    }
                    return;
                } catch (CancellationException e) {
                    ((I.DeferredFuture) this.owner).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    I.FutureHolder futureHolder = (I.DeferredFuture) this.owner;
                    Throwable cause = e.getCause();
                    R1.FutureResult futureResult = futureHolder.completer;
                    if (futureResult != null) {
                        futureResult.setException(cause);
                        return;
                    }
                    return;
                } finally {
                    ((I.DeferredFuture) this.owner).pendingFuture = null;
                }
            case 11:
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.owner).queue) {
                        ((SequentialExecutor) this.owner).state = 1;
                    }
                    throw e;
                }
            case 12:
                K7.TaskCompletion taskCompletion = (K7.TaskCompletion) this.owner;
                Task task = taskCompletion.result;
                Task nextTask;
                try {
                    nextTask = (Task) taskCompletion.continuation.then((Task) this.argument);
                } catch (TaskException e) {
                    // Unwraps TaskException so the result task fails with the original exception
                    // when the cause is an Exception.
                    if (e.getCause() instanceof Exception) {
                        task.setException((Exception) e.getCause());
                        return;
                    } else {
                        task.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                // The continuation must return a task. Null fails the chained result with an NPE.
                if (nextTask == null) {
                    taskCompletion.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                H.Dispatch dispatch = K7.TaskExecutors.directExecutor;
                // All three listeners run on the direct executor, so completion is forwarded on
                // whichever thread finishes nextTask.
                nextTask.addOnSuccessListener(dispatch, taskCompletion);
                nextTask.addOnFailureListener(dispatch, taskCompletion);
                nextTask.addOnCanceledListener(dispatch, taskCompletion);
                return;
            case 13:
                K7.TaskContinuation taskContinuation = (K7.TaskContinuation) this.owner;
                synchronized (taskContinuation.callback) {
                    K7.TaskCompleter taskCompleter = (K7.TaskCompleter) taskContinuation.completer;
                    Exception exception = ((Task) this.argument).getException();
                    // This kind is only used for a failed task, so the exception must be non-null.
                    Preconditions.checkNotNull(exception);
                    taskCompleter.onFailure(exception);
                }
                return;
            case 14:
                K7.TaskContinuation sourceContinuation = (K7.TaskContinuation) this.owner;
                Task sourceTask;
                try {
                    sourceTask = ((K7.TaskSource) sourceContinuation.callback).then(((Task) this.argument).getResult());
                } catch (TaskException e) {
                    if (e.getCause() instanceof Exception) {
                        sourceContinuation.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        sourceContinuation.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    sourceContinuation.onCanceled();
                    return;
                } catch (Exception e) {
                    sourceContinuation.onFailure(e);
                    return;
                }
                H.Dispatch listenerDispatch = K7.TaskExecutors.directExecutor;
                sourceTask.addOnSuccessListener(listenerDispatch, sourceContinuation);
                sourceTask.addOnFailureListener(listenerDispatch, sourceContinuation);
                sourceTask.addOnCanceledListener(listenerDispatch, sourceContinuation);
                return;
            case 15:
                L6.AdLoadTask adLoadTask = (L6.AdLoadTask) this.argument;
                AdRequest adRequest = (AdRequest) this.owner;
                try {
                    adLoadTask.manager.loadAd(AdUtil.build(adLoadTask.context, adRequest));
                    return;
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                    return;
                }
            case 16:
                t2.SwipeState swipeState = ((SwipeDismissBehavior) this.owner).a;
                // Reposts itself on each animation frame while the swipe is still settling. It
                // stops when settling ends or the state is gone.
                if (swipeState == null || !swipeState.continueSettling()) {
                    return;
                }
                View view = (View) this.argument;
                WeakHashMap weakHashMap = PendingWork.animatorMap;
                view.postOnAnimation(this);
                return;
            case 17:
                Xk timingReport = (Xk) this.argument;
                Long l = (Long) this.owner;
                R6.AppRuntime.instance.clock.getClass();
                // The latency is elapsed-realtime now minus the start stamp passed in owner. For
                // example, a start of 5000 read at 5320 records 320 ms.
                ReportWriter.recordLatency(timingReport, "cld_r", SystemClock.elapsedRealtime() - l.longValue());
                return;
            case 18:
                initializeAdStore();
                return;
            case 19:
                ((ActivityHolder) ((WindowRequest) this.argument).holder).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.owner);
                return;
            case 20:
                V6.LoadRequest loadRequest = (V6.LoadRequest) this.argument;
                Executor executor = (Fw) this.owner;
                R6.AppRuntime appRuntime = R6.AppRuntime.instance;
                C.ConsentManager consentManager = appRuntime.consentManager;
                Context context = loadRequest.context;
                // If consent is not ready, preparation is started instead and this load is
                // dropped. Nothing in this method re-queues it.
                if (!consentManager.isReady(context, loadRequest.requestInfo, loadRequest.callback)) {
                    appRuntime.consentManager.prepare(context, loadRequest.requestInfo, loadRequest.callback);
                    return;
                }
                executor.execute(new LoadTask(loadRequest, 3));
                return;
            case 21:
                ((Listener) this.owner).onUpdate((Update) this.argument);
                return;
            case 22:
                writeToDiskCache();
                return;
            case 23:
                ((c7.WebViewHolder) ((ColorPickerFragment) this.argument).webViewHolder).webView.evaluateJavascript((String) this.owner, null);
                return;
            case 24:
                runQueuedTasks();
                return;
            case 25:
                d4.ItemAnimator itemAnimator = (d4.ItemAnimator) this.owner;
                ArrayList pending = (ArrayList) this.argument;
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    AnimationItem animationItem = (AnimationItem) it.next();
                    ArrayList animations = itemAnimator.changeAnimations;
                    long durationMs = itemAnimator.changeDuration;
                    RecyclerViewHolder oldHolder = animationItem.oldHolder;
                    final View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerViewHolder newHolder = animationItem.newHolder;
                    final View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        // The old view slides by the delta and fades to 0. For example, fromX 10
                        // and toX 40 gives translationX 30. The new view returns to translation 0
                        // and alpha 1. Both use the shared change duration.
                        final ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(durationMs);
                        animations.add(animationItem.oldHolder);
                        oldAnimator.translationX(animationItem.toX - animationItem.fromX);
                        oldAnimator.translationY(animationItem.toY - animationItem.fromY);
                        oldAnimator.alpha(0.0f).setListener(new d4.AnimationListener(itemAnimator, animationItem, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        final ViewPropertyAnimator newAnimator = newView.animate();
                        animations.add(animationItem.newHolder);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(durationMs).alpha(1.0f).setListener(new d4.AnimationListener(itemAnimator, animationItem, newAnimator, newView, 1)).start();
                    }
                }
                // The batch is cleared and removed from the changes list only after every
                // animation in it has started.
                pending.clear();
                itemAnimator.changesList.remove(pending);
                return;
            case 26:
                c9.TypefaceRequest typefaceRequest = (c9.TypefaceRequest) this.argument;
                Typeface typeface = (Typeface) this.owner;
                d2.TypefaceCallback typefaceCallback = (d2.TypefaceCallback) typefaceRequest.callback;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            case 27:
                onServiceConnected();
                return;
            case 28:
                ConnectionResult connectionResult = (ConnectionResult) this.argument;
                ApiRequest apiRequest = (ApiRequest) this.owner;
                BrokerClient brokerClient = (BrokerClient) apiRequest.client;
                ClientKey clientKey = (ClientKey) apiRequest.key;
                ClientRecord clientRecord = (ClientRecord) ((ClientRegistry) apiRequest.manager).clients.get(clientKey);
                // A key no longer registered is ignored.
                if (clientRecord != null) {
                    // Status 0 means connected. With sign-in required, the scopes and callbacks
                    // come from the request. Otherwise the client's own scopes are used, and a
                    // SecurityException is turned into connection failure code 10.
                    if (connectionResult.statusCode == 0) {
                        apiRequest.connected = true;
                        if (brokerClient.requiresSignIn()) {
                            if (apiRequest.connected) {
                                BrokerCallbacks brokerCallbacks = (BrokerCallbacks) apiRequest.callbacks;
                                if (brokerCallbacks != null) {
                                    brokerClient.getRemoteService(brokerCallbacks, (Set) apiRequest.scopes);
                                }
                            }
                            return;
                        }
                        try {
                            brokerClient.getRemoteService(null, brokerClient.getScopes());
                            return;
                        } catch (SecurityException e) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            brokerClient.disconnect("Failed to get service from broker.");
                            clientRecord.onConnectionFailed(new ConnectionResult(10), null);
                            return;
                        }
                    }
                    clientRecord.onConnectionFailed(connectionResult, null);
                    return;
                }
                return;
            default:
                ((BundleDispatcher) this.owner).target.dispatch((Bundle) this.argument);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                ToStringHelper toStringHelper = new ToStringHelper(TaskDispatcher.class.getSimpleName());
                TriggerTask triggerTask = (TriggerTask) this.owner;
                ValueHolder valueHolder = new ValueHolder(25, false);
                ((ValueHolder) toStringHelper.tail).next = valueHolder;
                toStringHelper.tail = valueHolder;
                valueHolder.value = triggerTask;
                return toStringHelper.toString();
            case 11:
                Runnable running = (Runnable) this.argument;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running.toString() + "}";
                }
                int state = ((SequentialExecutor) this.owner).state;
                String str;
                // State codes: 1 idle, 2 queuing, 3 queued, 4 running.
                if (state == 1) {
                    str = "IDLE";
                } else if (state == 2) {
                    str = "QUEUING";
                } else if (state == 3) {
                    str = "QUEUED";
                } else if (state == 4) {
                    str = "RUNNING";
                } else {
                    str = "null";
                }
                return "SequentialExecutorWorker{state=" + str + "}";
            default:
                return super.toString();
        }
    }
}
