/*
 * Packs one of three deferred actions into a no-argument function object, which invoke() runs
 * later. Each constructor stores its inputs in first, second and third as untyped values and fixes
 * variant. invoke() casts the fields back according to variant, so what a field holds depends on
 * which constructor set it. Variant 0 moves a work item to the foreground and notifies the
 * foreground service. Variant 1 retries a load while a dialog stays open. The remaining variant
 * either starts a loading job or opens the subscription screen, depending on stored preferences.
 */
package app.work2

import F0.b0_2
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.work.impl.foreground.SystemForegroundService
import app.foreground.SystemForegroundDispatcher
import app.interior2.LoadingWrapperJob
import app.palettes.AdShowRunnable
import app.prefs.AppContextHolder as PrefStore
import app.state.WorkStates
import app.style.ContentActions
import app.tracking.LoaderUtils
import androidx.work.ForegroundInfo
import androidx.work.Logger
import app.workimpl.Processor
import androidx.work.impl.WorkerWrapper
import com.mineto.wallpaper.Subscription
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ForegroundNotifyAction : () -> Any? {
    // Which action invoke() runs, fixed by the constructor used.
    val variant: Int
    val context: Context
    val first: Any
    val second: Any
    val third: Any

    constructor(updater: ForegroundUpdater, id: UUID, foregroundInfo: ForegroundInfo, context: Context) {
        this.variant = 0
        this.first = updater
        this.second = id
        this.third = foregroundInfo
        this.context = context
    }

    /**
     * This constructor sets variant 2 even though it is declared second. invoke() reaches it
     * through the else branch, so any variant other than 0 or 1 runs that same path.
     */
    constructor(scope: CoroutineScope, context: Context, loadingState: b0_2<Boolean>, onResult: Function1<*, *>) {
        this.variant = 2
        this.first = scope
        this.context = context
        this.second = loadingState
        this.third = onResult
    }

    constructor(attempts: Ref.IntRef, dialogRef: Ref.ObjectRef<*>, context: Context, adShowRunnable: AdShowRunnable) {
        this.variant = 1
        this.first = attempts
        this.second = dialogRef
        this.context = context
        this.third = adShowRunnable
    }

    override fun invoke(): Any? {
        return when (this.variant) {
            0 -> {
                val updater = this.first as ForegroundUpdater
                val id = this.second as UUID
                val foregroundInfo = this.third as ForegroundInfo
                val workSpecId = id.toString()
                val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
                // A missing row, or one already in a finished state, means the worker has
                // completed. The promotion is then refused with an exception before the processor
                // is touched.
                if (workSpec == null || WorkStates.isFinished(workSpec.state)) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor: Processor = updater.processor
                // The processor's lock guards its enqueued and foreground maps and its wake-lock
                // field, so moving the wrapper between maps is atomic for other holders of that
                // lock.
                synchronized(processor.lock) {
                    Logger.get().info(Processor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                    val wrapper = processor.enqueuedWorkMap.remove(workSpecId) as WorkerWrapper?
                    if (wrapper != null) {
                        // The wake lock is created and acquired only when none is held, so several
                        // promoted workers share one lock.
                        if (processor.foregroundLock == null) {
                            val wakeLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck")
                            processor.foregroundLock = wakeLock
                            wakeLock.acquire()
                        }
                        processor.foregroundWorkMap.put(workSpecId, wrapper)
                        val startIntent = SystemForegroundDispatcher.createStartForegroundIntent(processor.appContext, ContentActions.toSnapshot(wrapper.workSpec), foregroundInfo)
                        processor.appContext.startForegroundService(startIntent)
                    }
                }
                // This notify intent is sent whether or not a wrapper was found above. It carries
                // the notification, the service type, and the work id with its generation.
                val generationalId = ContentActions.toSnapshot(workSpec)
                val dispatcherTag = SystemForegroundDispatcher.TAG
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                context.startService(intent)
                null
            }
            1 -> {
                val attempts = this.first as Ref.IntRef
                val dialogRef = this.second as Ref.ObjectRef<*>
                val adShowRunnable = this.third as AdShowRunnable
                // The counter lives in a shared IntRef, so it persists across calls. Starting from
                // 0, calls one to four can retry, and the fifth and later calls do nothing.
                attempts.element++
                if (attempts.element < 5) {
                    val dialog = dialogRef.element as Dialog?
                    if (dialog != null && dialog.isShowing) {
                        LoaderUtils.retryLoad(context)
                        Handler(Looper.getMainLooper()).postDelayed(adShowRunnable, 2000L)
                    }
                }
                Unit
            }
            else -> {
                val scope = this.first as CoroutineScope
                val loadingState = this.second as b0_2<Boolean>
                val onResult = this.third as Function1<*, *>
                // An unset isInterior flag reads as false and leads to the subscription screen.
                // Otherwise loadingState is set to true before the job is launched with it and
                // onResult.
                if (PrefStore.sharedPref.getBoolean("isInterior", false)) {
                    loadingState.value = true
                    scope.launch(block = LoadingWrapperJob(onResult, loadingState, null))
                } else {
                    if (PrefStore.sharedPref.getBoolean("isPremium", false)) {
                        context.startActivity(Intent(context, Subscription::class.java).putExtra("extra_placement_id", "interioronly.user"))
                    } else {
                        context.startActivity(Intent(context, Subscription::class.java))
                    }
                }
                Unit
            }
        }
    }
}
