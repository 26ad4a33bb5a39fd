// Plain stand-in for Google Mobile Ads' public entry point (com.google.android.gms:
// play-services-ads; not served): initialising completes at once with every adapter ready; no ad
// network is reached. `a` is initialize, as the app calls it.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Mobile Ads SDK. */
object MobileAds {
    private const val TAG = "Ads"

    /** Initialises the SDK; [listener] is told on the main thread. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        Log.i(TAG, "MobileAds initialised (stand-in: no ad network)")
        val status = object : InitializationStatus {
            // One READY entry stands in for all adapters, whereas Google Mobile Ads reports each
            // mediation adapter's own state.
            override val adapterStatusMap: Map<String, AdapterStatus> = mapOf(
                "com.google.android.gms.ads.MobileAds" to object : AdapterStatus {
                    override val initializationState = AdapterStatus.State.READY
                    override val description = ""
                    override val latency = 0
                },
            )
        }
        if (listener != null) Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(status) }
    }

    /** Initialises the SDK. */
    @JvmStatic
    fun initialize(context: Context) = initialize(context, null)

    /** initialize; [listener] is told only when it is an [OnInitializationCompleteListener]. */
    @JvmStatic
    fun a(context: Context, listener: Any?) = initialize(context, listener as? OnInitializationCompleteListener)
}
