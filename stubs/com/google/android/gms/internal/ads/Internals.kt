// Plain stand-in for internals of Google Mobile Ads that only library cases of the dispatcher classes reference; never reached by a job.
package com.google.android.gms.internal.ads

import adresult.AdResult
import android.content.Context
import android.os.Looper
import android.os.Parcel
import app.client.ConnectionCallbacks
import app.client.ConnectionFailedListener
import com.google.android.gms.internal.measurement.n_2
import java.util.concurrent.Executor

/** Scope of the script sandbox: a variable table and its evaluator [c]. */
open class Lc {
    @JvmField
    var c: Any? = null

    fun s(name: String): n_2 = throw UnsupportedOperationException()

    fun x(name: String, value: n_2) {}
}

/** Source of a signal request. */
open class Ys {
    fun d(): String? = null
}

/** Signal request sent over the service connection. */
open class bt(source: String?, version: Int)

/** Client of the ad service. */
open class ct(
    version: Int,
    context: Context?,
    looper: Looper?,
    callbacks: ConnectionCallbacks,
    failedListener: ConnectionFailedListener,
) {
    fun t(): Any? = null

    fun g(): Boolean = false

    fun c(): Boolean = false

    fun f() {}
}

/** Binder proxy of the ad service. */
open class ft {
    fun Y(): Parcel = Parcel.obtain()

    fun d3(parcel: Parcel, code: Int) {}
}

/** Parcel helpers. */
object r5_2 {
    @JvmStatic
    fun c(parcel: Parcel, value: Any?) {}
}

/** Flag keys of the ad client. */
object r7_2 {
    @JvmField
    val V3: Any = Any()

    @JvmField
    val Ya: Any = Any()

    @JvmField
    val R6: Any = Any()

    @JvmStatic
    fun a(context: Context) {}
}

/** Holder of a JavaScript session bridge in [b]. */
open class On {
    @JvmField
    var b: Any? = null
}

/** JavaScript session bridge; [d] maps session ids to sessions. */
open class ms {
    @JvmField
    var d: Any? = null

    companion object {
        @JvmStatic
        fun e(bridge: ms, sessionId: String) {}
    }
}

/** One ad session. */
open class `is` {
    fun a() {}
}

/** Ad SDK logging. */
object vB {
    @JvmStatic
    fun k(message: String, error: Throwable?) {}
}

/** An ad event. */
open class p3_2

/** Receiver of ad events. */
open class md {
    fun d(event: p3_2) {}
}

/** Listener of ad events. */
interface n3 {
    fun x(event: p3_2)
}

/** Loads an ad result. */
interface nw {
    fun zza(): AdResult?
}

/** Audio timestamp poller of the bundled player. */
open class a0_2 {
    @JvmField var e: Long = 0L
    @JvmField var j: Long = 0L
}

/** Media event payload of the bundled player. */
open class OF

/** Background executors. */
open class ld {
    companion object {
        @JvmField val a: Background = Background()
    }

    /** Background executor. */
    open class Background : Executor {
        override fun execute(command: Runnable) {}
        fun c(task: Any?): y8.c_2 = I.l.c
    }
}

/** Ad event source. */
open class al

/** Ad request parcel. */
open class Bq {
    @JvmField var r: Boolean = false
    @JvmField var d: Extensions = Extensions()

    /** Request extensions. */
    open class Extensions {
        @JvmField var extension: Any? = null
        @JvmField var extensionString: String? = null
    }
}
