/*
 * Serves three roles, and the meaning of each field depends on which constructor built the
 * instance. The no-argument constructor prepares a ScreenStateReceiver and a WeakHashMap for
 * register and unregister. The three-argument constructor builds a client for the connection
 * callbacks. The five-argument constructor only stores open-helper settings, which are read back
 * through the getters. context is the lock for onConnected and disconnect, so it must be non-null
 * before either runs, whereas register and unregister lock the instance.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.client.ConnectionCallbacks
import app.client.ConnectionFailedListener
import app.common.ConnectionResult
import app.flags.FlagRegistry
import app.receiver.ScreenStateReceiver
import com.google.android.gms.internal.ads.Ys
import com.google.android.gms.internal.ads.bt
import com.google.android.gms.internal.ads.ct
import com.google.android.gms.internal.ads.ft
import com.google.android.gms.internal.ads.r5_2
import com.google.android.gms.internal.ads.r7_2
import java.util.WeakHashMap

class AdsConnectionHelper : ConnectionCallbacks, ConnectionFailedListener {

    /**
     * Guards onConnected so it runs only once; after register it holds a flag value that decides
     * how unregister detaches.
     */
    var requested = false
    var registered = false
    var context: Any? = null
    /**
     * Holds a WeakHashMap, a Ys or an open-helper callback depending on the constructor, and each
     * cast below assumes the matching one.
     */
    var listeners: Any? = null
    var client: Any? = null

    // Screen-state receiver registration mode
    constructor() {
        registered = false
        listeners = WeakHashMap<Any, Any>()
        client = ScreenStateReceiver(6, this)
    }

    constructor(context: Context?, looper: Looper?, callback: Ys?) {
        // A fresh object serves only as the lock for onConnected and disconnect.
        this.context = Any()
        requested = false
        registered = false
        this.listeners = callback
        this.client = ct(12800000, context, looper, this, this)
    }

    constructor(context: Context?, name: String?, callback: SupportSQLiteOpenHelper.Callback, registered: Boolean, requested: Boolean) {
        this.context = context
        this.client = name
        this.listeners = callback
        this.registered = registered
        this.requested = requested
    }

    /** Database name given to the third constructor. */
    val name: Any?
        get() = client

    /** Open-helper callback given to the third constructor. */
    val callback: Any?
        get() = listeners

    /** The third constructor's no-backup-directory flag. */
    val useNoBackupDirectory: Boolean
        get() = registered

    /** The third constructor's data-loss-on-recovery flag. */
    val allowDataLossOnRecovery: Boolean
        get() = requested

    override fun onConnectionFailed(result: ConnectionResult) {}

    override fun onConnected() {
        // Locking on context and checking requested together let only the first call do the work.
        synchronized(context!!) {
            if (requested) return
            requested = true
            // On that first call, exceptions are swallowed and the finally block disconnects on
            // every path.
            try {
                val service = (client as ct).t() as ft
                val info = bt((listeners as Ys).d(), 1)
                val parcel = service.Y()
                r5_2.c(parcel, info)
                service.d3(parcel, 2)
            } catch (_: Exception) {
            } finally {
                disconnect()
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {}

    @Synchronized
    fun register(ctx: Context) {
        // Repeated calls return early, so the receiver is registered at most once per instance.
        if (registered) return
        // Prefers the application context, and falls back to ctx when it is null.
        context = ctx.applicationContext ?: ctx
        r7_2.a((context as Context))
        requested = FlagRegistry.instance.flags.read(r7_2.V3) as Boolean
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // RECEIVER_NOT_EXPORTED exists from API 33, so it is passed only there and only when the
        // flag is on.
        if (FlagRegistry.instance.flags.read(r7_2.Ya) as Boolean && Build.VERSION.SDK_INT >= 33) {
            (context as Context).registerReceiver(client as ScreenStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            (context as Context).registerReceiver(client as ScreenStateReceiver, filter)
        }
        registered = true
    }

    fun disconnect() {
        synchronized(context!!) {
            val ac = client as ct
            if (ac.g() || ac.c()) {
                ac.f()
            }
            // Flushes this thread's pending Binder commands after the disconnect.
            Binder.flushPendingCommands()
        }
    }

    @Synchronized
    fun unregister(ctx: Context, receiver: ScreenStateReceiver) {
        // When requested is true the receiver is only removed from the map; otherwise ctx
        // unregisters it, which throws if it was never registered.
        if (requested) {
            (listeners as WeakHashMap<Any, Any>).remove(receiver)
        } else {
            ctx.unregisterReceiver(receiver)
        }
    }
}
